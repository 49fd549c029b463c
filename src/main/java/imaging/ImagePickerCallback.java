/*
 * Receives the permission result for RecivedImage, then either saves its picture or replaces the
 * screen's secondary dialog with a prompt that offers the settings page.
 */
package imaging;

import android.app.Dialog;

import androidx.activity.result.ActivityResultCallback;

import com.example.gpscoordinates.fragments.RecivedImage;

import app.ui.listeners.ImageDialogClickListener;
import databinding.DialogBinding;
import utils.ViewUtils;

/**
 * The storage-permission answer on the received-image screen: granted saves the picture; denied
 * opens the dialog that offers the app's settings page (ImageDialogClickListener 2) or closes (3).
 */
public final class ImagePickerCallback implements ActivityResultCallback<Object> {
    public final RecivedImage image;

    public ImagePickerCallback(int kind, RecivedImage image) {
        this.image = image;
    }

    @Override
    public void onActivityResult(Object granted) {
        // Boolean.TRUE.equals treats null, or any result that is not a Boolean, as a refusal.
        if (Boolean.TRUE.equals(granted)) {
            image.saveCapturedImage();
            return;
        }
        // The earlier dialog is dismissed before the field is overwritten; otherwise it would stay
        // on screen with no reference left to close it.
        ViewUtils.dismissDialog(image.secondaryDialog);
        Dialog dialog = new Dialog(image.requireContext());
        image.secondaryDialog = dialog;
        DialogBinding binding = DialogBinding.inflate(image.getLayoutInflater());
        dialog.setContentView(binding.root);
        binding.settingsButton.setOnClickListener(new ImageDialogClickListener(image, 2));
        binding.cancelButton.setOnClickListener(new ImageDialogClickListener(image, 3));
        // The window is styled before show(), so the dialog first appears already transparent and
        // 90% wide.
        ViewUtils.prepareDialog(dialog);
        dialog.show();
    }
}
