// Stand-in for NavGraph.findStartDestination (AndroidX navigation): the start destination, through nested graphs' starts.
package navutil;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NavGraphs {
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination node = graph.findNode(graph.getStartDestinationId(), false);
        while (node instanceof NavGraph) {
            NavGraph nested = (NavGraph) node;
            node = nested.findNode(nested.getStartDestinationId(), false);
        }
        return node;
    }
}
