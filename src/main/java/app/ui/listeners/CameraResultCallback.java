/*
 * Receives activity results for the camera fragment: kind 0 takes the Boolean from the storage
 * permission request, and any other kind takes the Uri picked in the gallery. Both branches first
 * call enableButtons, undoing the disableButtons done by CameraClickListener. On a denial, kind 0
 * replaces camera.dialog with a dialog whose buttons are CameraClickListener kinds 4 and 5. For a
 * picked image, the other branch decodes it, may merge it with a bitmap of the on-screen direction
 * overlay, stores the result in AppState.current.bitmap and then navigates.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.gpscoordinates.fragments.Camera;
import com.google.android.gms.internal.play_billing.T_2;

import java.io.InputStream;

import databinding.DialogBinding;
import app.model.CaptureResult;
import preferences.PreferencesStore;
import state.AppState;
import utils.ViewUtils;

/**
 * Handles the storage permission result and the image picked from the
 * gallery for the camera fragment.
 */
public final class CameraResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final Camera camera;

    public CameraResultCallback(Camera camera, int kind) {
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                // The cast holds only when this instance receives a permission result; any other
                // result type throws ClassCastException.
                Boolean isGranted = (Boolean) result;
                Camera camera = this.camera;
                int i = Camera.NO_FLAGS;
                T_2.f("this$0", camera);
                camera.enableButtons();
                T_2.e("isGranted", isGranted);
                // The settings dialog appears only when the permission is denied and shouldShowRequestPermissionRationale returns
                // false for it. A grant does nothing further here.
                if (!isGranted.booleanValue() && !camera.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    // The old dialog is dismissed before the field is replaced, so it is not left
                    // on screen once the reference is overwritten.
                    ViewUtils.dismissDialog(camera.dialog);
                    camera.dialog = new Dialog(camera.requireContext());
                    DialogBinding binding = DialogBinding.inflate(camera.getLayoutInflater());
                    Dialog dialog = camera.dialog;
                    if (dialog != null) {
                        dialog.setContentView(binding.root);
                    }
                    binding.settingsButton.setOnClickListener(new CameraClickListener(camera, 4));
                    binding.cancelButton.setOnClickListener(new CameraClickListener(camera, 5));
                    Dialog dialog2 = camera.dialog;
                    if (dialog2 != null) {
                        ViewUtils.setupDialog(dialog2);
                        dialog2.show();
                    }
                    return;
                }
                return;
            }
            default: {
                // A null Uri, as the picker returns when nothing is chosen, skips all work except
                // re-enabling the buttons.
                Uri uri = (Uri) result;
                Camera camera = this.camera;
                int i2 = Camera.NO_FLAGS;
                T_2.f("this$0", camera);
                camera.enableButtons();
                if (uri != null) {
                    Bitmap bitmap = null;
                    try {
                        // openInputStream may return null, and then bitmap stays null for the
                        // steps below.
                        InputStream openInputStream = camera.requireContext().getContentResolver().openInputStream(uri);
                        if (openInputStream != null) {
                            // closeFinally receives the stream on both paths: with the thrown error on
                            // failure, or with null after decoding.
                            try {
                                bitmap = BitmapFactory.decodeStream(openInputStream);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(openInputStream, null);
                        }
                        PreferencesStore preferencesStore = camera.sharedPreferences;
                        if (preferencesStore == null) {
                            T_2.v("sharedPreferences");
                            throw null;
                        } else if (T_2.a(preferencesStore.getString("withData", "1"), "1") && camera.getBinding().directionConstraint.getVisibility() == 0) {
                            try {
                                ConstraintLayout constraintLayout = camera.getBinding().directionConstraint;
                                T_2.e("binding.directionConstraint", constraintLayout);
                                // Drawing the view and stacking the two bitmaps can run out of
                                // memory; that case shows a toast and returns before navigating,
                                // leaving AppState.current.bitmap as it was.
                                Bitmap overlay = ViewUtils.viewToBitmap(constraintLayout);
                                CaptureResult captureResult = AppState.current;
                                // When AppState.current is null the merged image is dropped, but
                                // navigation below still happens.
                                if (captureResult != null) {
                                    T_2.c(bitmap);
                                    captureResult.bitmap = Camera.stackBitmaps(bitmap, overlay);
                                }
                            } catch (OutOfMemoryError unused) {
                                ViewUtils.showToast(camera, "Something went wrong, try again");
                                return;
                            }
                        } else {
                            CaptureResult captureResult2 = AppState.current;
                            if (captureResult2 != null) {
                                captureResult2.bitmap = bitmap;
                            }
                        }
                        // Navigation runs only after one of the two branches has stored the
                        // bitmap.
                        ViewUtils.navigate(2131230807, camera);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ViewUtils.showToast(camera, "Something went wrong, try again");
                    }
                }
                return;
            }
        }
    }
}
