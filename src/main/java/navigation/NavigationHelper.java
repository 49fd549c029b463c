/*
 * Finds MainActivity's navigation controller from any fragment or activity, and wraps the
 * framework permission check.
 */
package navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.example.gpscoordinates.R;

import androidx.fragment.app.FragmentActivity;

/** The app's one NavController (in MainActivity's nav host) and the permission check. */
public final class NavigationHelper {
    public static NavController findNavController(Fragment fragment) {
        // Going through the activity means a fragment inside any nested host still gets the
        // top-level controller.
        return findNavController(fragment.requireActivity());
    }

    public static NavController findNavController(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)).getNavController();
    }

    public static int checkPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return context.checkSelfPermission(permission);
    }
}
