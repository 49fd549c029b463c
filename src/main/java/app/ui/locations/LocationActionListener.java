package app.ui.locations;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.example.gpscoordinates.fragments.SavedLocation;
import com.google.android.gms.internal.play_billing.T_2;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import app.model.CaptureResult;
import app.model.LocationState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.coordinates.CoordinateUpdate;
import app.coordinates.UserViewModel;

import navigation.NavigationHelper;

public final class LocationActionListener implements View.OnClickListener {
    public final int kind;
    public final CaptureResult item;
    /**
     * owner is a LocationAdapter when kind is 0 and a SavedLocation when kind is 1; onClick casts
     * it by kind, so a mismatched pair throws ClassCastException.
     */
    public final Object owner;
    public final int position;

    public LocationActionListener(int position, CaptureResult item, LocationAdapter locationAdapter) {
        kind = 0;
        this.item = item;
        this.owner = locationAdapter;
        this.position = position;
    }

    public LocationActionListener(SavedLocation savedLocation, CaptureResult item, int position) {
        kind = 1;
        owner = savedLocation;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CaptureResult currentItem = item;
        int index = position;
        Object receiver = owner;
        switch (kind) {
            case 0:
                LocationAdapter locationAdapter = (LocationAdapter) receiver;
                T_2.f("$currentItem", currentItem);
                T_2.f("this$0", locationAdapter);
                if (currentItem.bitmap == null) {
                    SavedLocation savedLocation = locationAdapter.listener;
                    savedLocation.getClass();
                    // selectedIndex records which row started the pick, and it is written before
                    // either launcher runs.
                    savedLocation.selectedIndex = index;
                    // On SDK 31 and lower, a checkPermission result of 0 launches the picker at
                    // once, and any other result launches the permission request instead; above 31
                    // the picker is launched with no check.
                    if (Build.VERSION.SDK_INT <= 31) {
                        if (NavigationHelper.checkPermission(savedLocation.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                            savedLocation.settingsLauncher.launch("image/*");
                            return;
                        } else {
                            savedLocation.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                            return;
                        }
                    }
                    savedLocation.settingsLauncher.launch("image/*");
                    return;
                }
                return;
            default:
                SavedLocation savedLocation2 = (SavedLocation) receiver;
                int i = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", savedLocation2);
                T_2.f("$locationData", currentItem);
                // If the fragment is no longer added, the click is ignored, and nothing is sent or
                // removed.
                if (savedLocation2.isAdded()) {
                    UserViewModel userViewModel = savedLocation2.userViewModel;
                    if (userViewModel == null) {
                        T_2.v("mUserViewModel");
                        // throw null raises a NullPointerException, so a missing view model ends
                        // the click before any state changes.
                        throw null;
                    }
                    int id = currentItem.id;
                    // String.valueOf turns a null name, details or address into the text "null"
                    // rather than passing null into LocationState.
                    String valueOf = String.valueOf(currentItem.name);
                    double d2 = currentItem.latitude;
                    double d3 = currentItem.longitude;
                    String valueOf2 = String.valueOf(currentItem.details);
                    Bitmap bitmap = currentItem.bitmap;
                    // The bitmap goes in as PNG bytes at quality 100; an item without a bitmap
                    // gives null bytes.
                    byte[] pngBytes = bitmap != null ? SavedLocation.toPngBytes(bitmap, 100) : null;
                    String valueOf3 = String.valueOf(currentItem.address);
                    double d4 = currentItem.altitude;
                    LocationState locationState = new LocationState(id, valueOf, d2, d3, valueOf2, pngBytes, valueOf3, d4);
                    // The coroutine runs on the IO dispatcher in the view model's scope; the list
                    // removal below does not wait for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(userViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoordinateUpdate(locationState, userViewModel, null));
                    ArrayList arrayList = savedLocation2.locations;
                    try {
                        // Removal is by position: a stale position such as 3 in a two-item list
                        // throws IndexOutOfBoundsException, which is caught and printed, so the
                        // loading dialog is still dismissed.
                        arrayList.remove(index);
                        LocationAdapter locationAdapter2 = savedLocation2.locationAdapter;
                        if (locationAdapter2 != null) {
                            locationAdapter2.items = arrayList;
                            locationAdapter2.observable.notifyChanged();
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    Dialog dialog = savedLocation2.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
