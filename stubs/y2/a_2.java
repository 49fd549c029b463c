// Stand-in for static helpers a code shrinker merged into y2.a_2 (AndroidX core's ContextCompat and navigation-fragment's
// NavHostFragment), only the ones this app calls.
package y2;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class a_2 {
    /** ContextCompat.checkSelfPermission. */
    public static int e(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** NavHostFragment.findNavController. */
    public static NavController l(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
