/*
 * Saves the captured location under a name typed into the save dialog. On click, it checks that
 * the fragment is still added, that the trimmed name is not empty and that no saved location
 * already has that name; any failed check ends with a toast. On success, it stores a new
 * LocationState built from AppState.current and the JPEG-compressed overlay. It then shows a
 * confirmation dialog, posts a delayed action and pops the back stack. The fragment, dialog
 * binding and overlay bitmap all come from the constructor.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import tasks.DelayedAction;
import app.coordinates.UserViewModel;
import app.model.CaptureResult;
import app.model.LocationState;
import navigation.NavigationHelper;
import state.AppState;
import kotlin.text.StringsKt;
import databinding.DialogBinding2;
import databinding.DialogLayoutBinding;
import com.google.android.material.textfield.TextInputEditText;
import utils.ViewUtils;
import com.example.gpscoordinates.fragments.RecivedImage;
import com.google.android.gms.internal.play_billing.T_2;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

public final class SaveLocationClickListener implements android.view.View.OnClickListener {
    public final RecivedImage image;
    public final DialogBinding2 dialogBinding2;
    public final Bitmap overlay;

    public SaveLocationClickListener(RecivedImage image, DialogBinding2 dialogBinding2, Bitmap overlay) {
        this.image = image;
        this.dialogBinding2 = dialogBinding2;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        int i = RecivedImage.defaultValue;
        RecivedImage image = this.image;
        T_2.f("this$0", image);
        DialogBinding2 dialogBinding2 = this.dialogBinding2;
        T_2.f("$dialogBinding", dialogBinding2);
        Bitmap overlay = this.overlay;
        T_2.f("$overlay", overlay);
        // When the fragment is no longer added, the only effect is closing saveDialog.
        if (image.isAdded()) {
            TextInputEditText textInputField = dialogBinding2.inputField;
            Editable text = textInputField.getText();
            T_2.c(text);
            String str = null;

            // Only the trimmed text is tested for emptiness; the stored name keeps its spaces, so
            // "  Home " is saved as "  Home ".
            if (StringsKt.trim(text).length() != 0) {
                // saveDialog is closed before the duplicate check, so a duplicate name ends with
                // the toast and no dialog open.
                Dialog dialog = image.saveDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                String valueOf = String.valueOf(textInputField.getText());
                UserViewModel userViewModel = image.viewModel;
                if (userViewModel == null) {
                    T_2.v("mUserViewModel");
                    throw null;
                }
                // Names must be unique among the saved locations.
                Iterator iterator = userViewModel.getLocations().iterator();
                while (iterator.hasNext()) {
                    if (T_2.a(((LocationState) iterator.next()).name, valueOf)) {
                        str = "Location name already exists";
                        break;
                    }
                }
                // str stays null only when no stored name matched, and only that case leads to the
                // insert.
                if (str == null) {
                    UserViewModel userViewModel2 = image.viewModel;
                    if (userViewModel2 == null) {
                        T_2.v("mUserViewModel");
                        throw null;
                    }
                    // AppState.current is read again for each field rather than once. Latitude,
                    // longitude, details, address and altitude each go through T_2.c before use.
                    CaptureResult captureResult = AppState.current;
                    Double d = null;
                    Double latitude = captureResult != null ? captureResult.latitude : null;
                    T_2.c(latitude);
                    double doubleValue = latitude.doubleValue();
                    CaptureResult captureResult2 = AppState.current;
                    Double longitude = captureResult2 != null ? captureResult2.longitude : null;
                    T_2.c(longitude);
                    double doubleValue2 = longitude.doubleValue();
                    CaptureResult captureResult3 = AppState.current;
                    String str3 = captureResult3 != null ? captureResult3.details : null;
                    T_2.c(str3);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The overlay is compressed as JPEG at quality 10 on the 0 to 100 scale.
                    overlay.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    T_2.e("stream.toByteArray()", byteArray);
                    CaptureResult captureResult4 = AppState.current;
                    String str4 = captureResult4 != null ? captureResult4.address : null;
                    T_2.c(str4);
                    CaptureResult captureResult5 = AppState.current;
                    if (captureResult5 != null) {
                        d = captureResult5.altitude;
                    }
                    T_2.c(d);
                    // The new row gets id 0, unlike the image-update path, which reuses the
                    // selected entry's id.
                    userViewModel2.insert(new LocationState(0, valueOf, doubleValue, doubleValue2, str3, byteArray, str4, d.doubleValue()));
                    // Any earlier thirdDialog is passed to ViewUtils.dismissDialog before the
                    // field is replaced by a new confirmation dialog.
                    ViewUtils.dismissDialog(image.thirdDialog);
                    Context context = image.requireContext();
                    Dialog dialog2 = new Dialog(context);
                    image.thirdDialog = dialog2;
                    DialogLayoutBinding inflate = DialogLayoutBinding.inflate(image.getLayoutInflater());
                    Dialog dialog3 = image.thirdDialog;
                    if (dialog3 != null) {
                        dialog3.setContentView(inflate.root);
                        ViewUtils.configureDialog(dialog3);
                        dialog3.show();
                    }
                    // The delayed action runs on the main thread one second later, after the
                    // popBackStack below has already run.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(29, image), 1000L);
                    NavigationHelper.findNavController(image).popBackStack();
                    return;
                }
            } else {
                str = "Please enter name";
            }
            // Shows either the empty-name message or the duplicate-name message.
            ViewUtils.showToast(image, str);
            return;
        }
        Dialog dialog4 = image.saveDialog;
        if (dialog4 != null) {
            dialog4.dismiss();
        }
    }
}
