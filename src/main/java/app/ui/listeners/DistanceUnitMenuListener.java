/*
 * Applies a unit chosen in the find-distance unit popup. Each known item id stores a code under
 * distanceFormat and sets the short unit label. Then, for any id, the fragment recomputes its
 * distance from distanceInKm and shows it with one decimal followed by distanceUnit. The code is
 * written before convertDistance runs.
 */
package app.ui.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.gpscoordinates.fragments.FindDistance;
import com.google.android.gms.internal.play_billing.T_2;

import preferences.PreferencesStore;

import java.util.Arrays;

/**
 * Stores the chosen distance unit and refreshes the displayed distance.
 */
public final class DistanceUnitMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FindDistance fragment;

    public DistanceUnitMenuListener(FindDistance findDistance) {
        this.fragment = findDistance;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = FindDistance.DEFAULT_MODE;
        FindDistance distance = this.fragment;
        T_2.f("this$0", distance);
        TextView textView;
        String str;
        // The item ids map to codes and labels as follows: "1" Ft, "2" Km, "3" m, "4" mi, "5" yd.
        switch (menuItem.getItemId()) {
            case 2131231066:
                // A null sharedPreferences throws here, before anything is stored or shown; the
                // other cases do the same.
                PreferencesStore preferencesStore2 = distance.sharedPreferences;
                if (preferencesStore2 == null) {
                    T_2.v("sharedPreferences");
                    throw null;
                }
                preferencesStore2.putString("distanceFormat", "1");
                textView = distance.getBinding().unitText;
                str = "Ft";
                textView.setText(str);
                break;
            case 2131231150:
                PreferencesStore preferencesStore = distance.sharedPreferences;
                if (preferencesStore == null) {
                    T_2.v("sharedPreferences");
                    throw null;
                }
                preferencesStore.putString("distanceFormat", "2");
                textView = distance.getBinding().unitText;
                str = "Km";
                textView.setText(str);
                break;
            case 2131231209:
                PreferencesStore preferencesStore4 = distance.sharedPreferences;
                if (preferencesStore4 == null) {
                    T_2.v("sharedPreferences");
                    throw null;
                }
                preferencesStore4.putString("distanceFormat", "3");
                textView = distance.getBinding().unitText;
                str = "m";
                textView.setText(str);
                break;
            case 2131231212:
                PreferencesStore preferencesStore5 = distance.sharedPreferences;
                if (preferencesStore5 == null) {
                    T_2.v("sharedPreferences");
                    throw null;
                }
                preferencesStore5.putString("distanceFormat", "4");
                textView = distance.getBinding().unitText;
                str = "mi";
                textView.setText(str);
                break;
            case 2131231564:
                PreferencesStore preferencesStore3 = distance.sharedPreferences;
                if (preferencesStore3 == null) {
                    T_2.v("sharedPreferences");
                    throw null;
                }
                preferencesStore3.putString("distanceFormat", "5");
                textView = distance.getBinding().unitText;
                str = "yd";
                textView.setText(str);
                break;
            // An unknown id changes neither the stored code nor the label, yet the display below
            // is still refreshed.
            default:
                break;
        }
        // Runs after the new code is stored; the text is then built from distanceValue and
        // distanceUnit as they stand after this call.
        distance.convertDistance(distance.distanceInKm);
        // Formatted with one decimal in the default locale; for example 1234.56 becomes "1234.6",
        // or "1234,6" where the locale uses a decimal comma.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(distance.distanceValue)}, 1));
        TextView textView2 = distance.getBinding().distanceText;
        textView2.setText(format + " " + distance.distanceUnit);
        // Returning true marks the item click as handled.
        return true;
    }
}
