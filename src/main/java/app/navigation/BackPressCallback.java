/*
 * Created enabled through super(true), so it handles the system back button as soon as it is
 * registered. navigateUp returns false when there is no destination to go up to, and then the
 * activity finishes.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.example.gpscoordinates.activities.MainActivity;

import navigation.NavigationHelper;

/** Back goes back one screen; on the first screen of the back stack it leaves the app. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (!NavigationHelper.findNavController(activity).navigateUp()) {
            activity.finish();
        }
    }
}
