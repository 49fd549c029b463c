/*
 * Handles a submitted search query on the map screen, by mode. Mode 0 searches by place name after
 * checking that location services are on and permission is granted, and requests the current
 * location first if none is known. Modes 1 and other reject input containing any letter and
 * otherwise start a coordinate search on the map.
 */
package app.ui.listeners;

import android.content.Context;

import com.example.gpscoordinates.fragments.Map;
import com.google.android.gms.internal.play_billing.T_2;

import actions.LocationAction;
import j.c1_2;
import utils.ViewUtils;

import java.util.regex.Pattern;

public final class SearchQueryListener implements c1_2 {
    public final int mode;
    public final Map map;


    public SearchQueryListener(Map map, int i) {
        this.mode = i;
        this.map = map;
    }

    @Override // j.c1_2
    public final void a(String str) {

        switch (this.mode) {
            case 0: {
                Map map = this.map;
                // Only "" is rejected here; a null query passes and is handed on to searchLocation
                // or LocationAction.
                if (str != null && str.length() == 0) {
                    ViewUtils.showToast(map, "Please enter valid input");
                    return;
                }
                int i = Map.SENTINEL_VALUE;
                // The name search bar is collapsed before the location checks, even when the
                // search cannot go ahead.
                map.getBinding().btnSearchBar.setIconified(true);
                Context context = map.attachedContext;
                T_2.c(context);
                // With services on but no permission, showActionDialog appears; with services off,
                // the GPS dialog appears whatever the permission state.
                if (!map.isLocationEnabled(context) || !map.hasLocationPermission()) {
                    Context context2 = map.attachedContext;
                    T_2.c(context2);
                    if (map.isLocationEnabled(context2)) {
                        map.showActionDialog();
                        return;
                    } else {
                        map.showGpsDisabledDialog();
                        return;
                    }
                }
                // With a known location the search runs at once; otherwise LocationAction carries
                // the query to run after the request, and mode 4 of MapLocationCallback shows any
                // string result as a toast.
                if (map.currentLocation != null) {
                    map.searchLocation(str);
                    return;
                } else {
                    MapLocationCallback onResultCallback = new MapLocationCallback(map, 4);
                    map.requestLocationPermissions(new LocationAction(map, 3, str), onResultCallback);
                    return;
                }
            }
            case 1: {
                if (str != null) {
                    // coordinate input must not contain letters
                    Pattern compile = Pattern.compile(".*[a-zA-Z]+.*");
                    T_2.e("compile(pattern)", compile);
                    if (compile.matcher(str).matches()) {
                        ViewUtils.showToast(this.map, "Please enter valid input");
                        return;
                    }
                    // The query string is not passed on.
                    this.map.searchByCoordinates();
                    return;
                }
                // A null query is ignored without any message.
                return;
            }
            default: {
                if (str != null) {
                    Pattern compile2 = Pattern.compile(".*[a-zA-Z]+.*");
                    T_2.e("compile(pattern)", compile2);
                    if (compile2.matcher(str).matches()) {
                        ViewUtils.showToast(this.map, "Please enter valid input");
                        return;
                    }
                    this.map.searchByCoordinates();
                    return;
                }
                return;
            }
        }
    }
}
