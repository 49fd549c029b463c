// Stand-in for androidx.navigation.ActivityNavigator (AndroidX navigation): only its Destination, a destination that is an activity.
package androidx.navigation;

/**
 * Not a Navigator here, unlike the AndroidX ActivityNavigator.
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static class Destination extends NavDestination {
        public Destination() {
            super("activity");
        }
    }
}
