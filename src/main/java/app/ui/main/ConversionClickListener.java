/*
 * Click handler that switches the bottom navigation to a fixed item by setting its selected id.
 * That runs the bar's selection listener just as a tap would. The bar is looked up in the activity
 * at click time.
 */
package app.ui.main;

import android.view.View;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The centre button: selects the bottom bar's conversion item, which opens the conversion screen. */
public final class ConversionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConversionClickListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BottomNavigationView bottomNavigation = activity.findViewById(R.id.bottomNavigationView);
        bottomNavigation.setSelectedItemId(R.id.el);
    }
}
