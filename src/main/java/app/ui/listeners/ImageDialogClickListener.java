/*
 * Handles clicks on the buttons of the image screen and its dialogs, all acting on one
 * RecivedImage. The caseId fixed at construction picks one of five branches: save the captured
 * image, discard it and navigate back, open this app's system settings page, or close one of two
 * dialogs. Cases 2 and 3 both close secondaryDialog. Case 4 and any larger value close saveDialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import navigation.NavigationHelper;
import utils.ViewUtils;
import com.example.gpscoordinates.fragments.RecivedImage;
import com.google.android.gms.internal.play_billing.T_2;

public final class ImageDialogClickListener implements android.view.View.OnClickListener {
    // Selects the action performed on click.
    public final int caseId;
    public final RecivedImage image;

    public ImageDialogClickListener(RecivedImage image, int caseId) {
        this.caseId = caseId;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        int mCaseId = caseId;
        RecivedImage image = this.image;
        switch (mCaseId) {
            case 0:
                int i = RecivedImage.defaultValue;
                T_2.f("this$0", image);
                // The storage permission is only requested up to API 28.
                if (Build.VERSION.SDK_INT <= 28) {
                    // A check result of 0 saves at once; any other result starts the permission
                    // launcher instead, and no saving happens during this click.
                    if (NavigationHelper.checkPermission(image.requireActivity(),
                            "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        image.saveCapturedImage();
                    } else {
                        image.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else {
                    image.saveCapturedImage();
                }
                return;
            case 1:
                int i2 = RecivedImage.defaultValue;
                T_2.f("this$0", image);
                ViewUtils.showToast(image, "Image discarded");
                // After the toast, the current destination is popped off the navigation back
                // stack, returning to the previous screen.
                NavigationHelper.findNavController(image).popBackStack();
                return;
            case 2:
                int i3 = RecivedImage.defaultValue;
                T_2.f("this$0", image);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                // A package: URI holding this app's package name makes the settings screen open on
                // this app's own details page; secondaryDialog is closed afterwards only if it
                // exists.
                Uri parse = Uri.fromParts("package", image.requireContext().getPackageName(), null);
                T_2.e("fromParts(\"package\", req\u2026text().packageName, null)", parse);
                intent.setData(parse);
                image.startActivity(intent);
                Dialog dialog = image.secondaryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 3:
                int i4 = RecivedImage.defaultValue;
                T_2.f("this$0", image);
                Dialog dialog2 = image.secondaryDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            default:
                int i5 = RecivedImage.defaultValue;
                T_2.f("this$0", image);
                // Each dialog field may be null when that dialog was never created, so every
                // dismiss in this method is guarded.
                Dialog dialog3 = image.saveDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                return;
        }
    }
}
