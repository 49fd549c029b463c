// Stand-in for androidx.navigation.NavDestination (AndroidX navigation): one node of the graph, with its own actions.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

/**
 * In AndroidX the class name belongs to FragmentNavigator.Destination, not to every destination;
 * here any destination carries one.
 */
public class NavDestination {
    public final String navigatorName;
    public int id;
    public NavGraph parent;
    /** The fragment class of a fragment destination (android:name). */
    public String className;
    public CharSequence label;
    private final HashMap<Integer, NavAction> actions = new HashMap<>();

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public void putAction(int actionId, NavAction action) {
        actions.put(actionId, action);
    }

    /** This destination's action with that id, else the nearest enclosing graph's. */
    public NavAction getAction(int actionId) {
        NavAction action = actions.get(actionId);
        return action != null || parent == null ? action : parent.getAction(actionId);
    }

    /** An id's resource name for messages, else its number. */
    public static String getDisplayName(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return Integer.toString(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")"
                + (className != null ? " class=" + className : "") + (label != null ? " label=" + label : "");
    }
}
