/*
 * Handles clicks for a SavedLocation fragment, with caseId choosing the action. Case 0 opens a
 * confirmation dialog for clearing the saved locations, whose clear and cancel buttons get case 4
 * and case 5 instances. Case 4 starts a LocationRefresh coroutine and empties the shown list. Case
 * 1 returns to homeFragment, and cases 2 and 3 serve the settings and cancel buttons of gpsDialog.
 * Case 6 closes permissionDialog, and case 7 or above closes loadingDialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.coordinates.LocationRefresh;
import app.coordinates.UserViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.model.CaptureResult;
import navigation.NavigationHelper;
import app.ui.locations.LocationAdapter;
import com.google.android.material.navigation.NavigationBarView;
import kotlinx.coroutines.Dispatchers;
import utils.ViewUtils;
import com.bumptech.glide.d_2;
import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.SavedLocation;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class SavedLocationClickListener implements android.view.View.OnClickListener {
    // Selects the action performed on click.
    public final int caseId;
    public final SavedLocation location;

    public SavedLocationClickListener(SavedLocation location, int caseId) {
        this.caseId = caseId;
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        int mCaseId = caseId;
        SavedLocation location = this.location;
        // Stays null unless, in case 1, both the bottom navigation and its menu exist.
        MenuItem menuItem = null;
        switch (mCaseId) {
            case 0:
                int i = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                // With no locations shown, only a toast appears and no dialog is built.
                if (!location.locations.isEmpty()) {
                    Dialog dialog = location.networkDialog;
                    if (dialog != null) {
                        // An earlier networkDialog is passed to ViewUtils.dismissDialog before a
                        // new one replaces it.
                        ViewUtils.dismissDialog(dialog);
                    }
                    // The clear dialog is stored in networkDialog, the same field that cases 4 and
                    // 5 close.
                    location.networkDialog = new Dialog(location.requireContext());
                    View inflate = location.getLayoutInflater().inflate(R.layout.dialog_clear_location, null, false);
                    // Each required view is looked up in the inflated layout; if one is null, i is
                    // set to its id and the code falls through to the exception below.
                    TextView textView = (TextView) d_2.g(inflate, R.id.cancel_Button);
                    if (textView != null) {
                        TextView textView2 = (TextView) d_2.g(inflate, R.id.clear_Button);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) d_2.g(inflate, R.id.textView5);
                            if (textView3 != null) {
                                // The root of dialog_clear_location is cast to MaterialCardView,
                                // so that layout's root must be of that type.
                                MaterialCardView materialCardView = (MaterialCardView) inflate;
                                Dialog dialog2 = location.networkDialog;
                                if (dialog2 != null) {
                                    dialog2.setContentView(materialCardView);
                                }
                                SavedLocationClickListener savedLocationClickListener = new SavedLocationClickListener(location, 4);
                                textView2.setOnClickListener(savedLocationClickListener);
                                SavedLocationClickListener savedLocationClickListener2 = new SavedLocationClickListener(location, 5);
                                textView.setOnClickListener(savedLocationClickListener2);
                                // The dialog is shown only when networkDialog is non-null, and
                                // ViewUtils.configureDialog runs on it first.
                                Dialog dialog3 = location.networkDialog;
                                if (dialog3 != null) {
                                    ViewUtils.configureDialog(dialog3);
                                    dialog3.show();
                                    return;
                                }
                                return;
                            } else {
                                i = R.id.textView5;
                            }
                        } else {
                            i = R.id.clear_Button;
                        }
                    } else {
                        i = R.id.cancel_Button;
                    }
                    // Example: a layout without clear_Button leaves i set to R.id.clear_Button,
                    // and the message names that resource.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                } else {
                    ViewUtils.showToast(location, "No location is saved");
                    return;
                }
            case 1:
                int i2 = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                NavigationBarView navigationBar = location.bottomNavigation;
                if (navigationBar != null) {
                    // Selects homeFragment in the bar, then also checks menu item 0.
                    navigationBar.setSelectedItemId(R.id.homeFragment);
                }
                NavigationBarView navigationBar2 = location.bottomNavigation;
                if (navigationBar2 != null) {
                    Menu menu = navigationBar2.getMenu();
                    if (menu != null) {
                        menuItem = menu.getItem(0);
                    }
                }
                if (menuItem != null) {
                    menuItem.setChecked(true);
                }
                // Pops back to homeFragment and keeps it on the stack, since the inclusive flag is
                // false.
                NavigationHelper.findNavController(location).popBackStack(R.id.homeFragment, false);
                return;
            case 2:
                int i3 = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                // A package: URI holding this app's package name makes the settings screen open on
                // this app's details page.
                Uri parse = Uri.fromParts("package", location.requireContext().getPackageName(), null);
                T_2.e("fromParts(\"package\", req\u2026text().packageName, null)", parse);
                intent.setData(parse);
                location.startActivity(intent);
                Dialog dialog4 = location.gpsDialog;
                // gpsDialog is the dialog built by PermissionAndImageCallback case 0, whose
                // buttons call cases 2 and 3.
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                }
                return;
            case 3:
                int i4 = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                Dialog dialog5 = location.gpsDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                    return;
                }
                return;
            case 4:
                int i5 = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                UserViewModel userViewModel = location.userViewModel;
                if (userViewModel != null) {
                    // The coroutine runs on the IO dispatcher in the view model's scope, so it may
                    // finish after the list below has already been cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(userViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationRefresh(userViewModel, null));
                    ArrayList<CaptureResult> arrayList = location.locations;
                    // The shared list is emptied right away and given to the adapter, so the
                    // screen is cleared without waiting for the coroutine.
                    arrayList.clear();
                    LocationAdapter locationAdapter = location.locationAdapter;
                    if (locationAdapter != null) {
                        locationAdapter.items = arrayList;
                        // Notifying the observable makes the adapter redraw the now-empty list.
                        locationAdapter.observable.notifyChanged();
                    }
                    Dialog dialog6 = location.networkDialog;
                    if (dialog6 != null) {
                        dialog6.dismiss();
                        return;
                    }
                    return;
                }
                // Reached only when userViewModel is null.
                T_2.v("mUserViewModel");
                throw null;
            case 5:
                int i6 = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                Dialog dialog7 = location.networkDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                    return;
                }
                return;
            case 6:
                int i7 = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                Dialog dialog8 = location.permissionDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                    return;
                }
                return;
            default:
                int i8 = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                // Any caseId above 6 lands here and closes loadingDialog.
                Dialog dialog9 = location.loadingDialog;
                if (dialog9 != null) {
                    dialog9.dismiss();
                    return;
                }
                return;
        }
    }
}
