package app.ui.listeners;

import com.example.gpscoordinates.R;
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

import androidx.viewbinding.ViewBindings;
import com.example.gpscoordinates.fragments.Map;
import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuDispatcher;
import popup.MenuModel;
import popup.PopupMenuHelper;
import popup.PopupMenuView;
import preferences.PreferencesStore;
import state.AppState;
import utils.ViewUtils;

/**
 * Click handler shared by many Map controls; type picks the action. Any type of 13 or above falls
 * to the default branch and dismisses the action dialog.
 */
public final class MapClickListener implements View.OnClickListener {
    public final int type;
    public final Map map;

    public MapClickListener(Map map, int i) {
        this.type = i;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // The checks run in a fixed order. Non-premium users are navigated away before any
            // permission check. Without location permission, the action dialog is shown. With a
            // known location, the SMS is sent at once. Otherwise a location request starts with
            // callbacks 0 and 1.
            case 0:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                if (!this.map.isPremium) {
                    ViewUtils.navigate(R.id.action_homeFragment_to_premiumFragment, this.map);
                    break;
                } else if (!this.map.hasLocationPermission()) {
                    this.map.showActionDialog();
                    break;
                } else {
                    Location location = this.map.currentLocation;
                    if (location != null) {
                        double latitude = location.getLatitude();
                        Location location2 = this.map.currentLocation;
                        Intrinsics.checkNotNull(location2);
                        this.map.sendRescueSms(latitude, location2.getLongitude());
                        break;
                    } else {
                        this.map.requestLocationPermissions(new MapLocationCallback(this.map, 0), new MapLocationCallback(this.map, 1));
                        break;
                    }
                }
            case 1:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                ViewUtils.navigate(R.id.action_homeFragment_to_premiumFragment, this.map);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                // A pending capture launches the CAMERA permission request. With no capture
                // pending, fine-location permission is requested first if it is missing. If it is
                // already granted, a location request starts with callbacks 2 and 3.
                if (AppState.current == null) {
                    if (!this.map.hasLocationPermission()) {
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
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                Context context = this.map.attachedContext;
                Intrinsics.checkNotNull(context);
                MenuModel menuModel = new MenuModel(context);
                Context context2 = this.map.attachedContext;
                Intrinsics.checkNotNull(context2);
                new MenuInflater(context2).inflate(R.menu.map_popup_menu, menuModel);
                Context context3 = this.map.attachedContext;
                Intrinsics.checkNotNull(context3);
                // The popup is anchored to copyIcon. showPopup is only reached with a non-null
                // anchor; otherwise an IllegalStateException is thrown below.
                PopupMenuHelper popupMenuHelper = new PopupMenuHelper(R.attr.popupMenuStyle, 0, context3, this.map.getBinding().copyIcon, menuModel, false);
                // The flag is set on the helper, and also on its popup view when that view already
                // exists.
                popupMenuHelper.forceShowIcon = true;
                PopupMenuView popupMenuView = popupMenuHelper.popupView;
                if (popupMenuView != null) {
                    popupMenuView.setForceShowIcon(true);
                }
                // Menu item selections go to MenuDispatcher with type 2.
                menuModel.callback = new MenuDispatcher(2, this.map);
                // Clicking while the popup is already showing does nothing.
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
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                this.map.copyLocation();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                this.map.shareLocation();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                ViewUtils.navigate(R.id.action_homeFragment_to_savedLocation, this.map);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                // Any earlier filter dialog is dismissed before pendingDialog is replaced, so at
                // most one of them stays open.
                ViewUtils.dismissDialog(this.map.pendingDialog);
                Context context4 = this.map.attachedContext;
                Intrinsics.checkNotNull(context4);
                this.map.pendingDialog = new Dialog(context4);
                View viewInflate = this.map.getLayoutInflater().inflate(R.layout.dialog_search_filter, null, false);
                // i9 tracks the ID being looked up, so the exception at the end names the missing
                // view.
                int i9 = R.id.radio_button_one;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(viewInflate, R.id.radio_button_one);
                if (radioButton != null) {
                    i9 = R.id.radio_button_two;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(viewInflate, R.id.radio_button_two);
                    if (radioButton2 != null) {
                        i9 = R.id.closeIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.closeIcon);
                        if (imageView != null) {
                            i9 = R.id.filterTitle;
                            if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.filterTitle) != null) {
                                i9 = R.id.radioGroupOne;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(viewInflate, R.id.radioGroupOne);
                                if (radioGroup != null) {
                                    i9 = R.id.radioGroupTwo;
                                    RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(viewInflate, R.id.radioGroupTwo);
                                    if (radioGroup2 != null) {
                                        i9 = R.id.filterDivider;
                                        if (ViewBindings.findChildViewById(viewInflate, R.id.filterDivider) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                            Dialog dialog = this.map.pendingDialog;
                                            if (dialog != null) {
                                                dialog.setContentView(constraintLayout);
                                            }
                                            // The close icon reuses this listener with type 10,
                                            // which dismisses pendingDialog.
                                            imageView.setOnClickListener(new MapClickListener(this.map, 10));
                                            radioGroup.setOnCheckedChangeListener(new FilterRadioListener(this.map, 0));
                                            radioGroup2.setOnCheckedChangeListener(new FilterRadioListener(this.map, 1));
                                            PreferencesStore preferencesStore = this.map.sharedPreferences;
                                            // sharedPreferences must be initialised before this
                                            // dialog opens; otherwise this throws.
                                            if (preferencesStore == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                throw null;
                                            }
                                            // A missing "selectedFilter" counts as "byName" and
                                            // checks the first button. Any other stored value
                                            // checks the second.
                                            if (Intrinsics.areEqual(preferencesStore.getString("selectedFilter", "byName"), "byName")) {
                                                radioButton.setChecked(true);
                                            } else {
                                                radioButton2.setChecked(true);
                                            }
                                            Dialog dialog2 = this.map.pendingDialog;
                                            if (dialog2 != null) {
                                                ViewUtils.prepareDialog(dialog2);
                                                dialog2.show();
                                            }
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
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                // Opens this app's system settings page. The new-task flag is added before the
                // intent is launched, and the error dialog is then closed.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context5 = this.map.attachedContext;
                Intrinsics.checkNotNull(context5);
                Uri uri = Uri.fromParts("package", context5.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", fra\u2026text!!.packageName, null)");
                intent.setData(uri);
                this.map.startActivity(intent);
                Dialog dialog3 = this.map.errorDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                break;
            case 9:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                Dialog dialog4 = this.map.errorDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    break;
                }
                break;
            case 10:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                Dialog dialog5 = this.map.pendingDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                    break;
                }
                break;
            case 11:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                Dialog dialog6 = this.map.locationDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                    break;
                }
                break;
            case 12:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context6 = this.map.attachedContext;
                Intrinsics.checkNotNull(context6);
                Uri uri2 = Uri.fromParts("package", context6.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(uri2, "fromParts(\"package\", fra\u2026text!!.packageName, null)");
                intent2.setData(uri2);
                // Set before launching, so the flag is already true when the settings screen comes
                // up.
                this.map.locationRequestPending = true;
                this.map.startActivity(intent2);
                Dialog dialog7 = this.map.actionDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.map, "this$0");
                Dialog dialog8 = this.map.actionDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                    break;
                }
                break;
        }
    }
}
