// Stand-in for androidx.navigation.NavGraph (AndroidX navigation): a destination holding the other destinations and the start one.
package androidx.navigation;

import java.util.LinkedHashMap;

public class NavGraph extends NavDestination {
    private final LinkedHashMap<Integer, NavDestination> nodes = new LinkedHashMap<>();
    private int startDestinationId;

    public NavGraph() {
        super("navigation");
    }

    public void addDestination(NavDestination node) {
        if (node.id == 0 || node.id == id) {
            throw new IllegalArgumentException("Destination " + node + " needs an id other than its graph's");
        }
        // AndroidX rejects a node that already has a parent; this stub moves it without complaint.
        node.parent = this;
        nodes.put(node.id, node);
    }

    /** The child with that id; with searchParents, else the enclosing graphs' children. */
    public NavDestination findNode(int resId, boolean searchParents) {
        NavDestination node = nodes.get(resId);
        return node != null || !searchParents || parent == null ? node : parent.findNode(resId, true);
    }

    /** The start destination, through nested graphs' starts. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination node = graph.findNode(graph.getStartDestinationId(), false);
        while (node instanceof NavGraph) {
            NavGraph nested = (NavGraph) node;
            node = nested.findNode(nested.getStartDestinationId(), false);
        }
        return node;
    }

    public int getStartDestinationId() {
        return startDestinationId;
    }

    /**
     * No check here that the start id differs from the graph's own id, which AndroidX rejects.
     */
    public void setStartDestination(int startDestId) {
        startDestinationId = startDestId;
    }
}
