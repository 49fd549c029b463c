/*
 * Handles the camera fragment's buttons and the outcome of saving a capture. Each instance is
 * fixed to one action by kind: 0 captures, 1 opens the gallery picker, 2 navigates back, 3 swaps
 * front and back cameras, 4 opens this app's system settings page and closes camera.dialog, and
 * any other kind only closes that dialog. Kinds 4 and 5 are wired to the permission dialog's
 * settings and cancel buttons by CameraResultCallback, which also calls enableButtons after the
 * buttons disabled here. The save callbacks ignore kind and work only on the camera fragment.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.gpscoordinates.fragments.Camera;
import com.google.android.gms.internal.play_billing.T_2;

import java.io.File;

import tasks.DelayedAction;
import utils.ViewUtils;

/**
 * Click handlers of the camera fragment: capture, gallery, back, camera
 * switch and the permission dialog buttons. Built with the camera alone, it receives the saved
 * capture.
 */
public final class CameraClickListener implements View.OnClickListener, ImageCapture.OnImageSavedCallback {
    public final int kind;
    public final Camera camera;

    public CameraClickListener(Camera camera, int kind) {
        this.kind = kind;
        this.camera = camera;
    }

    /**
     * Kind -1 matches no case, so a click on an instance built this way runs the default branch
     * and only dismisses camera.dialog.
     */
    public CameraClickListener(Camera camera) {
        this(camera, -1);
    }

    /** The saved picture is loaded into the preview image; its listener, the camera, stamps it. */
    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults results) {
        // requireContext throws if the fragment is no longer attached when the save completes.
        RequestManager requestManager = Glide.with(camera.requireContext());
        // The saved Uri's path is opened as a File and decoded as a Bitmap into the binding's show
        // view.
        new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                .load(new File(results.getSavedUri().getPath())).listener(camera).into(camera.getBinding().show);
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        // A null exception message reaches the toast as the text "null", because String.valueOf
        // accepts null.
        ViewUtils.showToast(camera, String.valueOf(exception.getMessage()));
    }

    @Override
    public final void onClick(View view) {
        // Only kind 1 reads this variable; kind 0 passes the same permission name as a literal.
        String permission = "android.permission.READ_EXTERNAL_STORAGE";
        switch (kind) {
            case 0: {
                Camera camera = this.camera;
                int i = Camera.NO_FLAGS;
                T_2.f("this$0", camera);
                // Buttons are disabled before the isViewReady check, so a tap while no capture is
                // accepted also leaves them disabled.
                camera.disableButtons();
                // isViewReady is cleared at once, so further taps do nothing until it is true
                // again; the delayed action below is posted only on this accepted path.
                if (camera.isViewReady) {
                    camera.isViewReady = false;
                    // On API 28 and lower the image is saved only if READ_EXTERNAL_STORAGE is
                    // already granted; otherwise the permission request starts and saveImage is
                    // not called in this click. Newer versions save directly.
                    if (Build.VERSION.SDK_INT <= 28) {
                        if (ContextCompat.checkSelfPermission(camera.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            camera.saveImage();
                        } else {
                            camera.storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    } else {
                        camera.saveImage();
                    }
                    // 1500 ms after an accepted capture, a DelayedAction of kind 27 with the
                    // camera runs on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(27, camera), 1500L);
                }
                return;
            }
            case 1: {
                Camera camera = this.camera;
                int i2 = Camera.NO_FLAGS;
                T_2.f("this$0", camera);
                camera.disableButtons();
                // On API 31 and lower the picker opens only if the permission is granted, and a
                // denial launches the permission request instead. Above 31 the picker opens with
                // no check.
                int i3 = Build.VERSION.SDK_INT;
                ActivityResultLauncher imagePicker = camera.imagePickerLauncher;
                if (i3 <= 31) {
                    if (i3 >= 33) {
                        permission = "android.permission.READ_MEDIA_IMAGES";
                    }
                    if (ContextCompat.checkSelfPermission(camera.requireActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        imagePicker.launch("image/*");
                    } else {
                        camera.storagePermissionLauncher.launch(permission);
                    }
                }
                else {
                    imagePicker.launch("image/*");
                }
                return;
            }
            case 2: {
                Camera camera = this.camera;
                int i4 = Camera.NO_FLAGS;
                T_2.f("this$0", camera);
                camera.disableButtons();
                NavHostFragment.findNavController(camera).navigateUp();
                return;
            }
            case 3: {
                Camera camera = this.camera;
                int i5 = Camera.NO_FLAGS;
                T_2.f("this$0", camera);
                CameraSelector cameraFacing = camera.cameraSelector;
                CameraSelector cameraFacing2 = CameraSelector.DEFAULT_FRONT_CAMERA;
                // Selectors are compared by reference with the two CameraX defaults; a selector
                // that is neither stays as it is, yet loadLocationImage still runs.
                if (cameraFacing == cameraFacing2) {
                    CameraSelector cameraFacing3 = CameraSelector.DEFAULT_BACK_CAMERA;
                    T_2.e("DEFAULT_BACK_CAMERA", cameraFacing3);
                    camera.cameraSelector = cameraFacing3;
                } else if (cameraFacing == CameraSelector.DEFAULT_BACK_CAMERA) {
                    T_2.e("DEFAULT_FRONT_CAMERA", cameraFacing2);
                    camera.cameraSelector = cameraFacing2;
                }
                camera.loadLocationImage();
                return;
            }
            case 4: {
                Camera camera = this.camera;
                int i6 = Camera.NO_FLAGS;
                T_2.f("this$0", camera);
                // Builds an intent for the system app-details settings screen, pointed at this app
                // through a package: Uri made from the fragment's package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                Uri fromParts = Uri.fromParts("package", camera.requireContext().getPackageName(), null);
                T_2.e("fromParts(\"package\", req\u2026).getPackageName(), null)", fromParts);
                intent.setData(fromParts);
                camera.startActivity(intent);
                // camera.dialog is nullable, so the dismiss is skipped when it is null.
                Dialog dialog = camera.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            // Kind 5, the dialog's cancel button, and kind -1 from the camera-only constructor
            // both land here.
            default: {
                Camera camera = this.camera;
                int i7 = Camera.NO_FLAGS;
                T_2.f("this$0", camera);
                Dialog dialog2 = camera.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
