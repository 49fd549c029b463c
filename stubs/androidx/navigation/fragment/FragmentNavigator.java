// Stand-in for androidx.navigation.fragment.FragmentNavigator (AndroidX navigation): each screen replaces the previous one in
// the host's container, on the host's child FragmentManager back stack (one transaction per entry, named by the entry id).
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;

public class FragmentNavigator extends Navigator {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** This navigator's entries on the controller's back stack, and those whose transactions are on the fragment back stack. */
    private final ArrayList<NavBackStackEntry> entries = new ArrayList<>();
    private final ArrayList<String> committed = new ArrayList<>();
    private boolean scheduled;

    public FragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        super("fragment");
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void navigate(NavBackStackEntry entry) {
        entries.add(entry);
        schedule();
    }

    @Override
    public void popBackStack(List<NavBackStackEntry> popped) {
        entries.removeAll(popped);
        schedule();
    }

    // As with FragmentTransaction.commit(), the fragments follow on the main thread's next turn, all navigations since
    // then together: a screen that navigates twice in a row is still attached for the second, and a screen that is
    // left again at once is never created.
    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::executePendingTransactions);
        }
    }

    private void executePendingTransactions() {
        scheduled = false;
        int keep = 0;
        while (keep < committed.size() && keep < entries.size() && committed.get(keep).equals(entries.get(keep).getId())) {
            keep++;
        }
        if (keep < committed.size()) {
            fragmentManager.popBackStack(committed.get(keep), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            committed.subList(keep, committed.size()).clear();
        }
        for (int i = keep; i < entries.size(); i++) {
            NavBackStackEntry entry = entries.get(i);
            // Transactions here never call setReorderingAllowed(true), which AndroidX's
            // FragmentNavigator sets on each one.
            fragmentManager.beginTransaction()
                    .replace(containerId, instantiate(context, fragmentManager, entry))
                    .addToBackStack(entry.getId())
                    .commit();
            committed.add(entry.getId());
        }
    }

    /** A new fragment of the destination's class (a leading '.' is relative to the package), with the entry's arguments. */
    static Fragment instantiate(Context context, FragmentManager fragmentManager, NavBackStackEntry entry) {
        String className = entry.getDestination().className;
        if (className == null) {
            throw new IllegalStateException("Fragment class was not set for " + entry.getDestination());
        }
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), className);
        fragment.setArguments(entry.getArguments());
        return fragment;
    }
}
