// Stand-in for androidx.navigation.NavController (AndroidX navigation): the graph, the back stack, navigate / pop / navigate up.
// Every controller is a NavHostController made by ObjectFactory kind 4.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import app.factories.ObjectFactory;
import containers.ArrayQueue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract here, unlike the AndroidX NavController, which can be constructed directly.
 */
public abstract class NavController {
    private static final String TAG = "NavController";
    private static final String KEY_BACK_STACK = "android-support-nav:controller:backStack";
    private static final String KEY_DEEP_LINK_HANDLED = "android-support-nav:controller:deepLinkHandled";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final Context context;
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    /**
     * Holds leaf destinations only; AndroidX also keeps an entry for each enclosing NavGraph on
     * its back stack.
     */
    public final ArrayList<NavBackStackEntry> backQueue = new ArrayList<>();
    /** The lazy NavInflater (ObjectFactory kind 3). */
    public final kotlin.Lazy<Object> graphInflater = kotlin.LazyKt.lazy(new ObjectFactory(3, this));
    // Restored by ObjectFactory kind 4 from the host's saved state; backStackToRestore is rebuilt by setGraph.
    public Bundle navigatorStateToRestore;
    public Parcelable[] backStackToRestore;
    public final Map<String, ArrayQueue> backStackStates = new LinkedHashMap<>();
    public final Map<Integer, String> backStackMap = new LinkedHashMap<>();
    public boolean deepLinkHandled;

    private NavGraph graph;
    private final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    private NavBackStackEntry lastDispatched;

    protected NavController(Context context) {
        this.context = context;
    }

    public NavInflater getNavInflater() {
        return (NavInflater) graphInflater.getValue();
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public void setGraph(NavGraph graph) {
        setGraph(graph, null);
    }

    /** Replaces the graph: the old back stack goes, then the saved back stack or the start destination comes. */
    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        if (!backQueue.isEmpty()) {
            popEntries(0);
        }
        this.graph = graph;
        if (backStackToRestore != null) {
            for (Parcelable parcelable : backStackToRestore) {
                NavBackStackEntryState state = (NavBackStackEntryState) parcelable;
                NavDestination node = findDestination(state.getDestinationId());
                if (node == null) {
                    throw new IllegalStateException("Restoring the Navigation back stack failed: destination "
                            + NavDestination.getDisplayName(context, state.getDestinationId()) + " cannot be found from the current destination " + getCurrentDestination());
                }
                push(state.instantiate(node));
            }
            backStackToRestore = null;
        }
        if (backQueue.isEmpty()) {
            navigate(graph, startDestinationArgs, null);
        } else {
            dispatchOnDestinationChanged();
        }
    }

    public NavDestination getCurrentDestination() {
        return backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1).getDestination();
    }

    public void navigate(int resId) {
        navigate(resId, null, null);
    }

    /** resId is an action of the current destination (or of a graph around it), else a destination id. */
    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        NavDestination current = backQueue.isEmpty() ? graph : getCurrentDestination();
        if (current == null) {
            throw new IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController " + this + ".");
        }
        NavAction action = current.getAction(resId);
        int destId = resId;
        if (action != null) {
            if (navOptions == null) {
                navOptions = action.getNavOptions();
            }
            destId = action.getDestinationId();
        }
        if (destId == 0 && navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStack(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
            return;
        }
        NavDestination node = findDestination(destId);
        if (node == null) {
            String dest = NavDestination.getDisplayName(context, destId);
            throw new IllegalArgumentException(action == null
                    ? "Navigation action/destination " + dest + " cannot be found from the current destination " + current
                    : "Navigation destination " + dest + " referenced from action " + NavDestination.getDisplayName(context, resId)
                            + " cannot be found from the current destination " + current);
        }
        navigate(node, args, navOptions);
    }

    private void navigate(NavDestination node, Bundle args, NavOptions navOptions) {
        while (node instanceof NavGraph) {
            NavGraph target = (NavGraph) node;
            node = target.findNode(target.getStartDestinationId(), false);
            if (node == null) {
                throw new IllegalArgumentException("navigation destination " + NavDestination.getDisplayName(context, target.getStartDestinationId())
                        + " is not a direct child of this NavGraph");
            }
        }
        if (navOptions != null && navOptions.getPopUpToId() != -1) {
            int index = indexToPop(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
            if (index >= 0) {
                popEntries(index);
            }
        }
        NavDestination top = getCurrentDestination();
        // With single-top and the same destination on top, AndroidX replaces the top entry to
        // deliver the new arguments; this stub keeps the old entry and its arguments, and no
        // listener is called.
        if (navOptions == null || !navOptions.shouldLaunchSingleTop() || top == null || top.id != node.id) {
            push(new NavBackStackEntry(node, args, null));
        }
        dispatchOnDestinationChanged();
    }

    /** Pops the current destination; false (and nothing popped) when it is the only one left. */
    public boolean popBackStack() {
        return !backQueue.isEmpty() && popBackStack(getCurrentDestination().id, true);
    }

    /**
     * Pops down to the topmost entry of destinationId (and it too when inclusive). False when there is no such
     * entry, nothing above it, or the pop would leave no destination at all (the last one always stays).
     */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        int index = indexToPop(destinationId, inclusive);
        // AndroidX lets a pop remove even the last entry and leave the back stack empty; this stub
        // refuses such a pop.
        if (index <= 0 || index >= backQueue.size()) {
            return false;
        }
        popEntries(index);
        dispatchOnDestinationChanged();
        return true;
    }

    /** Up within the app is back to the previous destination; false at the start of the back stack. */
    public boolean navigateUp() {
        // With one destination left, AndroidX tries to start the parent activity; this stub just
        // returns false.
        return popBackStack();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        NavBackStackEntry top = backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1);
        if (top != null) {
            listener.onDestinationChanged(this, top.getDestination(), top.getArguments());
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    /** The back stack as saved state (the host fragment saves it through StateSaver kind 3); null when empty. */
    public Bundle saveState() {
        // AndroidX also saves the navigators' state, the saved back stacks and their id map; this
        // stub saves only the back stack and the deep link flag.
        Bundle state = null;
        if (!backQueue.isEmpty()) {
            Parcelable[] entries = new Parcelable[backQueue.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new NavBackStackEntryState(backQueue.get(i));
            }
            state = new Bundle();
            state.putParcelableArray(KEY_BACK_STACK, entries);
        }
        if (deepLinkHandled) {
            if (state == null) {
                state = new Bundle();
            }
            state.putBoolean(KEY_DEEP_LINK_HANDLED, true);
        }
        return state;
    }

    private NavDestination findDestination(int destinationId) {
        if (graph == null) {
            return null;
        }
        if (graph.id == destinationId) {
            return graph;
        }
        NavDestination current = backQueue.isEmpty() ? graph : getCurrentDestination();
        NavGraph currentGraph = current instanceof NavGraph ? (NavGraph) current : current.parent;
        return currentGraph.findNode(destinationId, true);
    }

    // The first back stack index a pop to destinationId removes; -1 when it is not on the back stack.
    // The graph itself is not an entry here: popping to it removes every entry.
    private int indexToPop(int destinationId, boolean inclusive) {
        if (graph != null && destinationId == graph.id) {
            return 0;
        }
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            if (backQueue.get(i).getDestination().id == destinationId) {
                return inclusive ? i : i + 1;
            }
        }
        Log.i(TAG, "Ignoring popBackStack to destination " + NavDestination.getDisplayName(context, destinationId)
                + " as it was not found on the current back stack");
        return -1;
    }

    private void push(NavBackStackEntry entry) {
        backQueue.add(entry);
        navigatorFor(entry).navigate(entry);
    }

    // Removes the entries from index up; each navigator then pops its own ones, topmost navigator first.
    private void popEntries(int index) {
        LinkedHashMap<Navigator, List<NavBackStackEntry>> popped = new LinkedHashMap<>();
        while (backQueue.size() > index) {
            NavBackStackEntry entry = backQueue.remove(backQueue.size() - 1);
            Navigator navigator = navigatorFor(entry);
            List<NavBackStackEntry> entries = popped.get(navigator);
            if (entries == null) {
                entries = new ArrayList<>();
                popped.put(navigator, entries);
            }
            entries.add(entry);
        }
        for (Map.Entry<Navigator, List<NavBackStackEntry>> e : popped.entrySet()) {
            e.getKey().popBackStack(e.getValue());
        }
    }

    private Navigator navigatorFor(NavBackStackEntry entry) {
        return navigatorProvider.getNavigator(entry.getDestination().navigatorName);
    }

    private void dispatchOnDestinationChanged() {
        NavBackStackEntry top = backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1);
        if (top == null || top == lastDispatched) {
            return;
        }
        lastDispatched = top;
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, top.getDestination(), top.getArguments());
        }
    }
}
