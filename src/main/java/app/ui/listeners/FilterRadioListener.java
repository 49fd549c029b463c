/*
 * Reacts to a radio selection in the map's filter dialog by switching which search bars are
 * visible. Mode 0 records the by-name filter and, when radio_button_one is checked, shows the name
 * search bar and hides the latitude and longitude bars. Any other mode records the by-coordinates
 * filter and does the reverse for radio_button_two. In both cases the choice goes to the map's
 * shared preferences and the map's pending dialog is closed after a matching selection.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.Map;
import com.google.android.gms.internal.play_billing.T_2;

import databinding.FragmentMapBinding;
import preferences.PreferencesStore;
import utils.ViewUtils;

public final class FilterRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 handles the by-name button; any other value handles the by-coordinates button.
     */
    public final int filterMode;
    public final Map map;

    public FilterRadioListener(Map map, int i) {
        this.filterMode = i;
        this.map = map;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Map map;
        FragmentMapBinding binding;
        switch (this.filterMode) {
            case 0:
                map = this.map;
                int i2 = Map.SENTINEL_VALUE;
                T_2.f("this$0", map);
                PreferencesStore preferencesStore = map.sharedPreferences;
                if (preferencesStore == null) {
                    T_2.v("sharedPreferences");
                    throw null;
                }
                // The preference is written before the checked id is tested, so "byName" is saved
                // even when the checked id is not radio_button_one; in that case the views and
                // dialog stay unchanged.
                preferencesStore.putString("selectedFilter", "byName");
                if (i == R.id.radio_button_one) {
                    binding = map.getBinding();
                    View view = binding.btnSearchBar;
                    T_2.e("btnSearchBar", view);
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                    SearchView searchView = binding.latitudeSearch;
                    T_2.e("searchBarLati", searchView);
                    ViewUtils.hide(searchView);
                    SearchView searchView2 = binding.longitudeSearch;
                    T_2.e("searchBarLongi", searchView2);
                    ViewUtils.hide(searchView2);
                    // The dialog closes only after a matching selection, so a non-matching id
                    // leaves it open.
                    Dialog dialog = map.pendingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                map = this.map;
                int i3 = Map.SENTINEL_VALUE;
                T_2.f("this$0", map);
                PreferencesStore preferencesStore2 = map.sharedPreferences;
                if (preferencesStore2 == null) {
                    T_2.v("sharedPreferences");
                    throw null;
                }
                // As in case 0, "byLatLng" is saved whatever id was checked.
                preferencesStore2.putString("selectedFilter", "byLatLng");
                if (i == R.id.radio_button_two) {
                    binding = map.getBinding();
                    SearchView searchView3 = binding.btnSearchBar;
                    T_2.e("btnSearchBar", searchView3);
                    ViewUtils.hide(searchView3);
                    View view2 = binding.latitudeSearch;
                    T_2.e("searchBarLati", view2);
                    // Both coordinate bars become visible together, so latitude and longitude are
                    // entered separately.
                    view2.setVisibility(0);
                    View view3 = binding.longitudeSearch;
                    T_2.e("searchBarLongi", view3);
                    view3.setVisibility(0);
                    Dialog dialog2 = map.pendingDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
