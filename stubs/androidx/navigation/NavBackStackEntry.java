// Stand-in for androidx.navigation.NavBackStackEntry (AndroidX navigation): one destination on the back stack, with its arguments.
package androidx.navigation;

import android.os.Bundle;

import java.util.UUID;

/**
 * Unlike AndroidX, an entry here has no lifecycle, ViewModel store or saved state of its own.
 */
public final class NavBackStackEntry {
    private final NavDestination destination;
    private final Bundle arguments;
    private final String id;

    public NavBackStackEntry(NavDestination destination, Bundle arguments, String id) {
        this.destination = destination;
        this.arguments = arguments;
        this.id = id != null ? id : UUID.randomUUID().toString();
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getId() {
        return id;
    }
}
