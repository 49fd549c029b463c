// Stand-in for androidx.navigation.fragment.DialogFragmentNavigator (AndroidX navigation): a <dialog> destination's fragment is
// added without a container, tagged with the entry id (what DialogFragment.show does), and removed when popped.
package androidx.navigation.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;

public class DialogFragmentNavigator extends Navigator {
    private final Context context;
    private final FragmentManager fragmentManager;

    public DialogFragmentNavigator(Context context, FragmentManager fragmentManager) {
        super("dialog");
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void navigate(NavBackStackEntry entry) {
        // Any fragment class is added here; AndroidX requires a DialogFragment, throwing
        // IllegalArgumentException otherwise, and shows it with the entry id as tag.
        fragmentManager.beginTransaction()
                .add(FragmentNavigator.instantiate(context, fragmentManager, entry), entry.getId())
                .commit();
    }

    @Override
    public void popBackStack(List<NavBackStackEntry> entries) {
        for (NavBackStackEntry entry : entries) {
            Fragment fragment = fragmentManager.findFragmentByTag(entry.getId());
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
    }
}
