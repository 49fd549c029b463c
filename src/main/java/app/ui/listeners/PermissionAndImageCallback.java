/*
 * Receives activity results and a task failure for a SavedLocation fragment. onFailure ignores
 * caseId and calls showLocations with two nulls. For results, case 0 takes the storage-permission
 * grant flag. On a denial with no rationale to show, it replaces gpsDialog with a dialog offering
 * the settings page or cancel. Any other case takes a picked image Uri, attaches the bitmap to the
 * entry at selectedIndex and writes that entry back through the view model.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.coordinates.UserViewModel;
import app.model.CaptureResult;
import app.model.LocationState;
import androidx.activity.result.ActivityResultCallback;
import databinding.DialogBinding;
import app.ui.locations.LocationAdapter;
import utils.ViewUtils;
import com.example.gpscoordinates.fragments.SavedLocation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.internal.play_billing.T_2;

import java.util.ArrayList;

public final class PermissionAndImageCallback implements ActivityResultCallback<Object>, OnFailureListener {
    // Selects how a result is handled.
    public final int caseId;
    public final SavedLocation location;

    public PermissionAndImageCallback(SavedLocation location, int caseId) {
        this.caseId = caseId;
        this.location = location;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = SavedLocation.DEFAULT_MODE;
        SavedLocation location = this.location;
        T_2.f("this$0", location);
        T_2.f("exception", exc);
        // A failure is handled the same way as having no location: both coordinates are passed as
        // null.
        location.showLocations(null, null);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int mCaseId = caseId;
        SavedLocation location = this.location;
        switch (mCaseId) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                T_2.e("isGranted", bool);
                // A grant, or a denial for which a rationale should be shown, leaves the screen
                // unchanged.
                if (!bool && !location.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    // The earlier gpsDialog is handed to ViewUtils.dismissDialog before the field
                    // is overwritten with the new dialog.
                    ViewUtils.dismissDialog(location.gpsDialog);
                    Context context = location.requireContext();
                    Dialog dialog = new Dialog(context);
                    location.gpsDialog = dialog;
                    DialogBinding inflate = DialogBinding.inflate(location.getLayoutInflater());
                    Dialog dialog2 = location.gpsDialog;
                    if (dialog2 != null) {
                        dialog2.setContentView(inflate.root);
                    }
                    // The settings button and the cancel button are served by
                    // SavedLocationClickListener cases 2 and 3, which open the app details page
                    // and close gpsDialog.
                    SavedLocationClickListener savedLocationClickListener = new SavedLocationClickListener(location, 2);
                    inflate.settingsButton.setOnClickListener(savedLocationClickListener);
                    SavedLocationClickListener savedLocationClickListener2 = new SavedLocationClickListener(location, 3);
                    inflate.cancelButton.setOnClickListener(savedLocationClickListener2);
                    Dialog dialog3 = location.gpsDialog;
                    if (dialog3 != null) {
                        ViewUtils.configureDialog(dialog3);
                        dialog3.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                Uri uri = (Uri) obj;
                int i2 = SavedLocation.DEFAULT_MODE;
                T_2.f("this$0", location);
                ArrayList<CaptureResult> arrayList = location.locations;
                // A null Uri leaves everything unchanged.
                if (uri != null) {
                    try {
                        try {
                            Bitmap loadBitmap = location.loadBitmap(uri);
                            try {
                                // Images above 15 MB are rejected.
                                double byteCount = (double) (loadBitmap != null ? loadBitmap.getByteCount() : 0) / 1048576;
                                // Example: a bitmap reporting 16,000,000 bytes gives 16,000,000 /
                                // 1,048,576 ≈ 15.26, which is above 15.0, so the toast after this
                                // block is shown; a null bitmap counts as 0 and passes.
                                if (byteCount <= 15.0) {
                                    try {
											// selectedIndex must point into locations; an
											// out-of-range index throws IndexOutOfBoundsException,
											// which the outer catch of Exception prints without a
											// toast.
											CaptureResult captureResult = arrayList
													.get(location.selectedIndex);
											// The bitmap is set on the in-memory entry first, so
											// the adapter redraws it before the view model insert.
											captureResult.bitmap = loadBitmap;
											LocationAdapter locationAdapter = location.locationAdapter;
											if (locationAdapter != null) {
												locationAdapter.items = arrayList;
												locationAdapter.observable.notifyChanged();
											}
											UserViewModel userViewModel = location.userViewModel;
											if (userViewModel != null) {
												int i3 = arrayList
														.get(location.selectedIndex).id;
												String valueOf = String.valueOf(arrayList
														.get(location.selectedIndex).name);
												double d = arrayList
														.get(location.selectedIndex).latitude;
												double d2 = arrayList
														.get(location.selectedIndex).longitude;
												String valueOf2 = String.valueOf(arrayList.get(location.selectedIndex)
														.details);
												T_2.c(loadBitmap);
												// The selected entry's existing id is passed, not
												// the 0 used for new entries. String.valueOf turns a
												// null name, details or address into the text "null".
												userViewModel.insert(new LocationState(i3, valueOf, d, d2, valueOf2,
														SavedLocation.toPngBytes(loadBitmap, 25),
														String.valueOf(
																arrayList.get(location.selectedIndex).address),
														arrayList.get(location.selectedIndex).altitude));
												return;
											}
											T_2.v("mUserViewModel");
											throw null;
                                    } catch (OutOfMemoryError error) {
                                        // Shows the same message as the 15 MB check; the outer
                                        // handlers below repeat it for errors raised while loading
                                        // or measuring the bitmap.
                                        ViewUtils.showToast(location, "File size is too large");
                                        return;
                                    }
                                }
                                // Reached when the measured size exceeds 15 MB.
                                ViewUtils.showToast(location, "File size is too large");
                            } catch (OutOfMemoryError error) {
                                ViewUtils.showToast(location, "File size is too large");
                            }
                        } catch (OutOfMemoryError error) {
                            ViewUtils.showToast(location, "File size is too large");
                        }
                    }catch (Exception e) {
                        // Any other exception is only printed, and the user sees no message.
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
