// Stand-in for androidx.navigation.ActivityNavigator.Destination (AndroidX navigation): a destination that is an activity.
package navigation;

public class ActivityDestination extends NavDestination {
    public ActivityDestination() {
        super("activity");
    }
}
