/*
 * Handles a tap on one option of the find-distance map-type bottom sheet. DistanceClickListener
 * builds four instances, kinds 0 to 3, that share one sheet, so each option sets its own map type
 * on the fragment's GoogleMap and the same dialog is closed afterwards. The map and the sheet are
 * read from fields at click time; nothing is stored between clicks.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.example.gpscoordinates.fragments.FindDistance;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.internal.play_billing.T_2;

/**
 * Applies the chosen map type and dismisses the bottom sheet.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * kind picks the map type passed to setMapType: 0 satellite, 1 terrain, 2 normal, and any other kind
     * hybrid.
     */
    public final int kind;
    /**
     * The fragment's googleMap field is read when the click happens, not at construction, so the
     * map present at that moment is the one changed.
     */
    public final FindDistance distance;
    /**
     * The sheet this option belongs to; it is dismissed after every click, even when the fragment
     * has no map.
     */
    public final BottomSheetDialog bottomSheet;

    public BottomSheetClickListener(FindDistance findDistance, BottomSheetDialog bottomSheetDialog, int kind) {
        this.kind = kind;
        this.distance = findDistance;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FindDistance distance = this.distance;
                AppCompatDialog bottomSheetDialog = this.bottomSheet;
                int i = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                T_2.f("$bottomSheet", bottomSheetDialog);
                GoogleMap googleMap = distance.googleMap;
                // When the fragment's googleMap is null the type change is skipped, but the sheet
                // below still closes.
                if (googleMap != null) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
                bottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                FindDistance distance = this.distance;
                AppCompatDialog bottomSheetDialog2 = this.bottomSheet;
                int i2 = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                T_2.f("$bottomSheet", bottomSheetDialog2);
                GoogleMap googleMap2 = distance.googleMap;
                if (googleMap2 != null) {
                    googleMap2.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                }
                bottomSheetDialog2.dismiss();
                return;
            }
            case 2: {
                FindDistance distance = this.distance;
                AppCompatDialog bottomSheetDialog3 = this.bottomSheet;
                int i3 = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                T_2.f("$bottomSheet", bottomSheetDialog3);
                GoogleMap googleMap3 = distance.googleMap;
                if (googleMap3 != null) {
                    googleMap3.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
                bottomSheetDialog3.dismiss();
                return;
            }
            // Reached by kind 3 and by any kind outside 0 to 2, so an unexpected kind gives hybrid
            // rather than doing nothing.
            default: {
                FindDistance distance = this.distance;
                AppCompatDialog bottomSheetDialog4 = this.bottomSheet;
                int i4 = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                T_2.f("$bottomSheet", bottomSheetDialog4);
                GoogleMap googleMap4 = distance.googleMap;
                if (googleMap4 != null) {
                    googleMap4.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }
                bottomSheetDialog4.dismiss();
                return;
            }
        }
    }
}
