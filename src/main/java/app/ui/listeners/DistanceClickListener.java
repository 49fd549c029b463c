/*
 * Handles the find-distance fragment's controls, one action per kind: 0 opens a bottom sheet of
 * map types whose options are BottomSheetClickListener kinds 0 to 3; 1 geocodes both search fields
 * and opens directions between them in Google Maps; 2 shows the unit popup, whose choice
 * DistanceUnitMenuListener applies; 3 builds the info dialog in distance.gpsDialog; any other kind
 * dismisses that dialog. The gpsDialog field is shared between kind 3, which fills it, and kind 4,
 * which the dialog's image view uses to close it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.gpscoordinates.fragments.FindDistance;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.internal.play_billing.T_2;

import databinding.DistanceDialogBinding;
import utils.ViewUtils;

/**
 * Click handlers of the find-distance fragment: map type sheet, directions,
 * unit menu and the info dialog.
 */
public final class DistanceClickListener implements View.OnClickListener {
    public final int kind;
    public final FindDistance distance;

    public DistanceClickListener(FindDistance distance, int kind) {
        this.kind = kind;
        this.distance = distance;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FindDistance distance = this.distance;
                int i = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                try {
                    // Both getValue calls return the same lazily created binding, so the views
                    // wired below are the ones placed in the sheet.
                    kotlin.Lazy<Object> lazyBinding = kotlin.LazyKt.lazy(new FindDistanceBindingFactory(distance, 1));
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(distance.requireContext());
                    bottomSheetDialog.setContentView(((DistanceDialogBinding) lazyBinding.getValue()).root);
                    DistanceDialogBinding distanceDialogBinding = (DistanceDialogBinding) lazyBinding.getValue();
                    distanceDialogBinding.satelliteOption.setOnClickListener(new BottomSheetClickListener(distance, bottomSheetDialog, 0));
                    distanceDialogBinding.terrainOption.setOnClickListener(new BottomSheetClickListener(distance, bottomSheetDialog, 1));
                    distanceDialogBinding.normalOption.setOnClickListener(new BottomSheetClickListener(distance, bottomSheetDialog, 2));
                    distanceDialogBinding.hybridOption.setOnClickListener(new BottomSheetClickListener(distance, bottomSheetDialog, 3));
                    bottomSheetDialog.show();
                } catch (OutOfMemoryError e) {
                    // Only OutOfMemoryError is caught; it is logged and the click ends with no
                    // further action.
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                FindDistance distance = this.distance;
                int i2 = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                // Each search field's query text goes through geocodeAddress; if either lookup
                // returns null, the toast is shown and no intent starts.
                Address geocodeAddress = distance.geocodeAddress(distance.getBinding().startLocationSearch.getQuery().toString());
                Address geocodeAddress2 = distance.geocodeAddress(distance.getBinding().endLocationSearch.getQuery().toString());
                if (geocodeAddress == null || geocodeAddress2 == null) {
                    ViewUtils.showToast(distance, "Your search fields are empty");
                } else {
                    // The URL carries origin and destination as "lat,lng" pairs in Double's
                    // default string form; for example 10.5 and 20.25 give origin=10.5,20.25.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + geocodeAddress.getLatitude() + "," + geocodeAddress.getLongitude() + "&destination=" + geocodeAddress2.getLatitude() + "," + geocodeAddress2.getLongitude()));
                    // setPackage sends the intent straight to the Maps app package instead of
                    // letting any app that handles the URL take it.
                    intent.setPackage("com.google.android.apps.maps");
                    distance.startActivity(intent);
                }
                return;
            }
            case 2: {
                FindDistance distance = this.distance;
                int i3 = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                // The unit popup is built and shown only when isAdded() returns true.
                if (distance.isAdded()) {
                    PopupMenu popupMenu = new PopupMenu(distance.requireContext(), distance.getBinding().unitButton);
                    popupMenu.getMenuInflater().inflate(2131558401, popupMenu.getMenu());
                    // Each popup gets a new DistanceUnitMenuListener for the same fragment, which
                    // switches on the ids of the inflated menu's items.
                    popupMenu.setOnMenuItemClickListener(new DistanceUnitMenuListener(distance));
                    popupMenu.show();
                }
                return;
            }
            case 3: {
                FindDistance distance = this.distance;
                int i4 = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                // The previous gpsDialog is dismissed before being replaced, so two info dialogs
                // cannot stack.
                ViewUtils.dismissDialog(distance.gpsDialog);
                distance.gpsDialog = new Dialog(distance.requireContext());
                // Inflated without a parent; the root is cast to ConstraintLayout below, so the
                // layout must have one at its root.
                View inflate = distance.getLayoutInflater().inflate(2131427403, null, false);
                ImageView imageView = (ImageView) com.bumptech.glide.d_2.g(inflate, 2131230894);
                // If the image view is missing, a NullPointerException naming the missing resource
                // is thrown and no dialog is shown.
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    Dialog dialog = distance.gpsDialog;
                    if (dialog != null) {
                        dialog.setContentView(constraintLayout);
                    }
                    // The image view closes the dialog, because kind 4 falls to the default
                    // branch, which dismisses gpsDialog.
                    imageView.setOnClickListener(new DistanceClickListener(distance, 4));
                    Dialog dialog2 = distance.gpsDialog;
                    if (dialog2 != null) {
                        ViewUtils.setupDialog(dialog2);
                        dialog2.show();
                        return;
                    }
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131230894)));
            }
            default: {
                FindDistance distance = this.distance;
                int i5 = FindDistance.DEFAULT_MODE;
                T_2.f("this$0", distance);
                Dialog dialog3 = distance.gpsDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
