/*
 * Handles clicks for the Map fragment's buttons and dialogs. The type passed at construction picks
 * one action: navigating, copying or sharing the location, sending a rescue SMS, showing a copy
 * menu popup, building a filter dialog, opening the app's system settings page, or dismissing one
 * of the fragment's dialogs. All state lives on the Map instance, which the listener reads and
 * writes directly: its dialogs, current location, launchers and flags. Some listeners are created
 * for dialogs built elsewhere: the filter dialog's close icon uses type 10, and the error dialog
 * in MapPermissionCallback uses types 8 and 9.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.fragments.Map;
import com.google.android.gms.internal.play_billing.T_2;

import app.menu.MenuDispatcher;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPopup;
import preferences.PreferencesStore;
import state.AppState;
import utils.ViewUtils;

public final class MapClickListener implements View.OnClickListener {
    /**
     * Action selector; any value above 12 or below 0 takes the default branch, which dismisses
     * actionDialog.
     */
    public final int type;
    public final Map map;

    public MapClickListener(Map map, int i) {
        this.type = i;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                // The checks run in this order: premium status, then location permission, then
                // whether a location is already stored; only when all three pass is the SMS sent
                // with the stored latitude and longitude.
                if (!this.map.isPremium) {
                    ViewUtils.navigate(2131230823, this.map);
                    break;
                } else if (!this.map.hasLocationPermission()) {
                    this.map.showActionDialog();
                    break;
                } else {
                    Location location = this.map.currentLocation;
                    if (location != null) {
                        double latitude = location.getLatitude();
                        Location location2 = this.map.currentLocation;
                        T_2.c(location2);
                        this.map.sendRescueSms(latitude, location2.getLongitude());
                        break;
                    } else {
                        // With no stored location, a location request is started instead, and
                        // MapLocationCallback types 0 and 1 are handed to it.
                        this.map.requestLocationPermissions(new MapLocationCallback(this.map, 0), new MapLocationCallback(this.map, 1));
                        break;
                    }
                }
            case 1:
                int i2 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                // Uses the same destination id as the non-premium path of type 0.
                ViewUtils.navigate(2131230823, this.map);
                break;
            case 2:
                int i3 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                // When AppState.current is set, the click skips location handling and launches
                // smsPermissionLauncher with the camera permission string.
                if (AppState.current == null) {
                    if (!this.map.hasLocationPermission()) {
                        // Without permission this only launches the request; nothing else happens
                        // in this click.
                        this.map.gpsPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                        break;
                    } else {
                        this.map.requestLocationPermissions(new MapLocationCallback(this.map, 2), new MapLocationCallback(this.map, 3));
                        break;
                    }
                } else {
                    this.map.smsPermissionLauncher.launch("android.permission.CAMERA");
                    break;
                }
            case 3:
                int i4 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                // The menu, its inflater and the popup helper are each built from attachedContext,
                // so the fragment must be attached when this runs.
                Context context = this.map.attachedContext;
                T_2.c(context);
                MenuBuilder menuModel = new MenuBuilder(context);
                Context context2 = this.map.attachedContext;
                T_2.c(context2);
                new MenuInflater(context2).inflate(2131558403, menuModel);
                Context context3 = this.map.attachedContext;
                T_2.c(context3);
                // The popup is anchored to copyIcon. showPopup is only reached with a non-null
                // anchor; otherwise an IllegalStateException is thrown below.
                MenuPopupHelper popupMenuHelper = new MenuPopupHelper(2130904003, 0, context3, this.map.getBinding().copyIcon, menuModel, false);
                // The helper flag is set, and the popup view's own flag is also set when that view
                // already exists, so both agree.
                popupMenuHelper.forceShowIcon = true;
                MenuPopup popupMenuView = popupMenuHelper.popupView;
                if (popupMenuView != null) {
                    popupMenuView.setForceShowIcon(true);
                }
                // Selected menu items go to MenuDispatcher type 2, which is bound to this map.
                menuModel.callback = new MenuDispatcher(2, this.map);
                // A tap while the popup is already showing does nothing, so the same helper is
                // never shown twice.
                if (!popupMenuHelper.isShowing()) {
                    if (popupMenuHelper.anchorView != null) {
                        popupMenuHelper.showPopup(0, 0, false, false);
                        break;
                    } else {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                break;
            case 4:
                int i5 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                this.map.copyLocation();
                break;
            case 5:
                int i6 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                this.map.shareLocation();
                break;
            case 6:
                int i7 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                ViewUtils.navigate(2131230821, this.map);
                break;
            case 7:
                int i8 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                // The previous pendingDialog is passed to ViewUtils.dismissDialog before the field
                // is replaced with a new Dialog.
                ViewUtils.dismissDialog(this.map.pendingDialog);
                Context context4 = this.map.attachedContext;
                T_2.c(context4);
                this.map.pendingDialog = new Dialog(context4);
                View viewInflate = this.map.getLayoutInflater().inflate(2131427401, null, false);
                // Same lookup pattern as the binding factory: i9 holds the id being looked up, so
                // the final throw names the missing view.
                int i9 = 2131230748;
                RadioButton radioButton = (RadioButton) d_2.g(viewInflate, 2131230748);
                if (radioButton != null) {
                    i9 = 2131230749;
                    RadioButton radioButton2 = (RadioButton) d_2.g(viewInflate, 2131230749);
                    if (radioButton2 != null) {
                        i9 = 2131230894;
                        ImageView imageView = (ImageView) d_2.g(viewInflate, 2131230894);
                        if (imageView != null) {
                            i9 = 2131231074;
                            if ((TextView) d_2.g(viewInflate, 2131231074) != null) {
                                i9 = 2131231361;
                                RadioGroup radioGroup = (RadioGroup) d_2.g(viewInflate, 2131231361);
                                if (radioGroup != null) {
                                    i9 = 2131231362;
                                    RadioGroup radioGroup2 = (RadioGroup) d_2.g(viewInflate, 2131231362);
                                    if (radioGroup2 != null) {
                                        i9 = 2131231542;
                                        // This last view only has to exist; its type is not
                                        // checked and it is not used afterwards.
                                        if (d_2.g(viewInflate, 2131231542) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                            Dialog dialog = this.map.pendingDialog;
                                            if (dialog != null) {
                                                dialog.setContentView(constraintLayout);
                                            }
                                            // The close icon dismisses this same pendingDialog
                                            // through type 10; the two radio groups report changes
                                            // to FilterRadioListener types 0 and 1.
                                            imageView.setOnClickListener(new MapClickListener(this.map, 10));
                                            radioGroup.setOnCheckedChangeListener(new FilterRadioListener(this.map, 0));
                                            radioGroup2.setOnCheckedChangeListener(new FilterRadioListener(this.map, 1));
                                            PreferencesStore preferencesStore = this.map.sharedPreferences;
                                            if (preferencesStore == null) {
                                                // If sharedPreferences was never assigned, this
                                                // branch ends by throwing after the dialog content
                                                // is set but before the dialog is shown.
                                                T_2.v("sharedPreferences");
                                                throw null;
                                            }
                                            // With no stored value the default "byName" applies
                                            // and the first radio button is checked; any other
                                            // stored string checks the second.
                                            if (T_2.a(preferencesStore.getString("selectedFilter", "byName"), "byName")) {
                                                radioButton.setChecked(true);
                                            } else {
                                                radioButton2.setChecked(true);
                                            }
                                            Dialog dialog2 = this.map.pendingDialog;
                                            if (dialog2 != null) {
                                                ViewUtils.prepareDialog(dialog2);
                                                dialog2.show();
                                            }
                                            // Leaves the switch; the throw below is reached only
                                            // through a failed lookup.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i9)));
            case 8:
                int i10 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                // Opens the system details page for this app, using a package URI built from the
                // context's package name; NEW_TASK is added to the intent.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context5 = this.map.attachedContext;
                T_2.c(context5);
                Uri uri = Uri.fromParts("package", context5.getPackageName(), null);
                T_2.e("fromParts(\"package\", fra\u2026text!!.packageName, null)", uri);
                intent.setData(uri);
                this.map.startActivity(intent);
                // errorDialog is dismissed only after the settings activity has been started.
                Dialog dialog3 = this.map.errorDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                break;
            case 9:
                int i11 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                Dialog dialog4 = this.map.errorDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    break;
                }
                break;
            case 10:
                int i12 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                Dialog dialog5 = this.map.pendingDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                    break;
                }
                break;
            case 11:
                int i13 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                Dialog dialog6 = this.map.locationDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                    break;
                }
                break;
            case 12:
                int i14 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context6 = this.map.attachedContext;
                T_2.c(context6);
                Uri uri2 = Uri.fromParts("package", context6.getPackageName(), null);
                T_2.e("fromParts(\"package\", fra\u2026text!!.packageName, null)", uri2);
                intent2.setData(uri2);
                // Unlike type 8, this sets locationRequestPending before starting the settings
                // activity and dismisses actionDialog rather than errorDialog.
                this.map.locationRequestPending = true;
                this.map.startActivity(intent2);
                Dialog dialog7 = this.map.actionDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                    break;
                }
                break;
            default:
                int i15 = Map.SENTINEL_VALUE;
                T_2.f("this$0", this.map);
                Dialog dialog8 = this.map.actionDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                    break;
                }
                break;
        }
    }
}
