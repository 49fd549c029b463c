// Stand-in for androidx.navigation.NavigatorProvider (AndroidX navigation): the navigators of a controller by name.
package androidx.navigation;

import java.util.HashMap;

public class NavigatorProvider {
    private final HashMap<String, Navigator> navigators = new HashMap<>();

    public Navigator addNavigator(Navigator navigator) {
        return navigators.put(navigator.getName(), navigator);
    }

    public Navigator getNavigator(String name) {
        // Null for an unknown name here; AndroidX throws IllegalStateException.
        return navigators.get(name);
    }
}
