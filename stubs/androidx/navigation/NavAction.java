// Stand-in for androidx.navigation.NavAction (AndroidX navigation): where an action leads and how.
package androidx.navigation;

/**
 * Carries no default arguments, unlike the AndroidX NavAction.
 */
public final class NavAction {
    private final int destinationId;
    private final NavOptions navOptions;

    public NavAction(int destinationId, NavOptions navOptions) {
        this.destinationId = destinationId;
        this.navOptions = navOptions;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public NavOptions getNavOptions() {
        return navOptions;
    }
}
