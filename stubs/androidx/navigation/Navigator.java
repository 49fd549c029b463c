// Stand-in for androidx.navigation.Navigator (AndroidX navigation): makes the destinations of one kind and shows them.
package androidx.navigation;

import java.util.List;

public abstract class Navigator {
    private final String name;

    protected Navigator(String name) {
        this.name = name;
    }

    /** The tag of this kind of destination in a navigation graph ("fragment", "dialog", ...). */
    public final String getName() {
        return name;
    }

    /**
     * A plain NavDestination tagged with the name here; AndroidX leaves this method abstract for
     * each navigator.
     */
    public NavDestination createDestination() {
        return new NavDestination(name);
    }

    /** Shows the new entry, now on top of the back stack. */
    public abstract void navigate(NavBackStackEntry entry);

    /** These entries of this navigator left the back stack (topmost first). */
    public abstract void popBackStack(List<NavBackStackEntry> entries);
}
