package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.Map;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentMapBinding;
import preferences.PreferencesStore;
import utils.ViewUtils;

/**
 * One listener class serves both filter radio groups: filterMode 0 is the by-name filter and any
 * other value is the latitude/longitude filter.
 */
public final class FilterRadioListener implements RadioGroup.OnCheckedChangeListener {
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
                Intrinsics.checkNotNullParameter(map, "this$0");
                PreferencesStore preferencesStore = map.sharedPreferences;
                if (preferencesStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // The filter choice is written before the checked id is compared. Every change in
                // this group stores it, whichever button ends up checked.
                preferencesStore.putString("selectedFilter", "byName");
                // Only this button swaps the search views and closes the dialog. For any other
                // checked id the layout and dialog are left as they were.
                if (i == R.id.radio_button_one) {
                    binding = map.getBinding();
                    View view = binding.btnSearchBar;
                    Intrinsics.checkNotNullExpressionValue(view, "btnSearchBar");
                    view.setVisibility(View.VISIBLE);
                    SearchView searchView = binding.latitudeSearch;
                    Intrinsics.checkNotNullExpressionValue(searchView, "searchBarLati");
                    ViewUtils.hide(searchView);
                    SearchView searchView2 = binding.longitudeSearch;
                    Intrinsics.checkNotNullExpressionValue(searchView2, "searchBarLongi");
                    ViewUtils.hide(searchView2);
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
                Intrinsics.checkNotNullParameter(map, "this$0");
                PreferencesStore preferencesStore2 = map.sharedPreferences;
                if (preferencesStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                preferencesStore2.putString("selectedFilter", "byLatLng");
                // This is the mirror of mode 0: both coordinate search bars are shown and the name
                // search bar is hidden.
                if (i == R.id.radio_button_two) {
                    binding = map.getBinding();
                    SearchView searchView3 = binding.btnSearchBar;
                    Intrinsics.checkNotNullExpressionValue(searchView3, "btnSearchBar");
                    ViewUtils.hide(searchView3);
                    View view2 = binding.latitudeSearch;
                    Intrinsics.checkNotNullExpressionValue(view2, "searchBarLati");
                    view2.setVisibility(View.VISIBLE);
                    View view3 = binding.longitudeSearch;
                    Intrinsics.checkNotNullExpressionValue(view3, "searchBarLongi");
                    view3.setVisibility(View.VISIBLE);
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
