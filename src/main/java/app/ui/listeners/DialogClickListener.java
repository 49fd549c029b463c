/*
 * Handles a click on a dialog's confirm button and does one of three things by mode: save a named
 * location from the map screen, store a rescue phone number, or store a rescue message from the
 * settings screen. Each branch casts target to the dialog's binding and host to the fragment that
 * opened it, so the mode given to the constructor must match the kinds of objects passed. Mode 0
 * reads the shared AppState.current capture and writes through the map's view model. The other
 * modes write to the settings fragment's preference store, update its visible text and then
 * dismiss that fragment's dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.gpscoordinates.fragments.Map;
import com.example.gpscoordinates.fragments.Settings;
import com.google.android.gms.internal.play_billing.T_2;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;

import kotlin.text.StringsKt;
import androidx.fragment.app.Fragment;
import containers.ComponentContainer;
import app.coordinates.UserViewModel;
import databinding.DialogBinding2;
import databinding.DialogLayoutBinding;
import app.model.CaptureResult;
import app.model.LocationState;
import preferences.PreferencesStore;
import state.AppState;
import tasks.DelayedAction;
import utils.ViewUtils;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 saves a location, 1 saves the rescue phone, and any other value saves the rescue message.
     */
    public final int mode;
    /**
     * A DialogBinding2 in modes 0 and 1; in other modes a ComponentContainer whose third field
     * holds a TextInputEditText.
     */
    public final Object target;
    /**
     * A Map in mode 0 and a Settings in every other mode; any other pairing makes the cast in
     * onClick throw ClassCastException.
     */
    public final Fragment host;

    public DialogClickListener(Object target, Fragment host, int mode) {
        this.mode = mode;
        this.target = target;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.mode) {
            case 0: {
                int i = Map.SENTINEL_VALUE;
                Object obj = this.target;
                T_2.f("$dialogBinding", obj);
                Map map = (Map) this.host;
                T_2.f("this$0", map);
                AppCompatEditText inputField = ((DialogBinding2) obj).inputField;
                // The trimmed text is used only for the emptiness test, so whitespace-only input
                // such as "  " counts as empty and shows the "Please enter name" toast.
                CharSequence trim = StringsKt.trim(String.valueOf(inputField.getText()));
                if (trim.toString().length() != 0) {
                    // The name dialog is dismissed before the duplicate check, so a duplicate name
                    // still closes it and then shows the toast.
                    Dialog dialog = map.locationDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The saved name is the untrimmed text, so " Home " keeps its spaces and does
                    // not match an existing "Home".
                    String obj2 = String.valueOf(inputField.getText());
                    UserViewModel userViewModel = map.viewModel;
                    if (userViewModel == null) {
                        T_2.v("mUserViewModel");
                        throw null;
                    }
                    // Linear scan of every saved location: the loop leaves on the first name equal
                    // to obj2 and rejects it, or inserts once the iterator is exhausted. d stays
                    // null and is the fallback for fields missing from the capture.
                    Iterator<LocationState> it = userViewModel.getLocations().iterator();
                    Double d = null;
                    while (true) {
                        if (!it.hasNext()) {
                            // Any earlier loading dialog is dismissed before the field is
                            // replaced, so an old dialog is not left on screen without a
                            // reference.
                            ViewUtils.dismissDialog(map.loadingDialog);
                            Context context = map.attachedContext;
                            T_2.c(context);
                            map.loadingDialog = new Dialog(context);
                            DialogLayoutBinding dialogLayoutBinding = DialogLayoutBinding.inflate(map.getLayoutInflater());
                            Dialog dialog2 = map.loadingDialog;
                            if (dialog2 != null) {
                                dialog2.setContentView(dialogLayoutBinding.root);
                                ViewUtils.applyDialogStyle(dialog2);
                                dialog2.show();
                            }
                            // The delayed action is posted to the main looper for 2000 ms after
                            // the loading dialog appears. It does not wait for insert.
                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(28, map), 2000L);
                            UserViewModel userViewModel2 = map.viewModel;
                            if (userViewModel2 == null) {
                                T_2.v("mUserViewModel");
                                throw null;
                            }
                            // Each field is read from AppState.current again; when there is no
                            // current capture, every one of these reads yields null instead of a
                            // value.
                            CaptureResult captureResult = AppState.current;
                            Double d2 = captureResult != null ? captureResult.latitude : d;
                            T_2.c(d2);
                            double doubleValue = d2.doubleValue();
                            CaptureResult captureResult2 = AppState.current;
                            Double d3 = captureResult2 != null ? captureResult2.longitude : d;
                            T_2.c(d3);
                            double doubleValue2 = d3.doubleValue();
                            CaptureResult captureResult3 = AppState.current;
                            String str = captureResult3 != null ? captureResult3.details : null;
                            T_2.c(str);
                            CaptureResult captureResult4 = AppState.current;
                            String str2 = captureResult4 != null ? captureResult4.address : null;
                            T_2.c(str2);
                            CaptureResult captureResult5 = AppState.current;
                            Double d4 = captureResult5 != null ? captureResult5.altitude : d;
                            T_2.c(d4);
                            userViewModel2.insert(new LocationState(0, obj2, doubleValue, doubleValue2, str, null, str2, d4.doubleValue()));
                            return;
                        }
                        // Exact, case-sensitive comparison, so "home" and "Home" count as
                        // different names.
                        if (T_2.a(it.next().name, obj2)) {
                            ViewUtils.showToast(map, "Location name already exists");
                            return;
                        }
                    }
                } else {
                    ViewUtils.showToast(map, "Please enter name");
                    return;
                }
            }
            // Every path in case 0 returns or throws, so control never falls through into this
            // case.
            case 1: {
                Object obj3 = this.target;
                T_2.f("$dialogBinding", obj3);
                Settings this$0 = (Settings) this.host;
                int i2 = Settings.defaultValue;
                T_2.f("this$0", this$0);
                DialogBinding2 dialogBinding = (DialogBinding2) obj3;
                String valueOf = String.valueOf(dialogBinding.inputField.getText());
                // Unlike the message branch, the phone text is not trimmed, so "  " passes this
                // check and is stored as is.
                if (valueOf.length() > 0) {
                    PreferencesStore preferencesStore = this$0.sharedPreferences;
                    if (preferencesStore == null) {
                        T_2.v("sharedPreferences");
                        throw null;
                    }
                    // Stored under "rescuePhone" and mirrored into rescuePhoneText; the dialog is
                    // closed only when a value was saved.
                    preferencesStore.putString("rescuePhone", valueOf);
                    this$0.getBinding().rescuePhoneText.setText(valueOf);
                    Dialog dialog3 = this$0.thirdDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                        return;
                    }
                    return;
                }
                // Empty input leaves the dialog open with an error on the field.
                dialogBinding.inputField.setError("please Enter Number");
                return;
            }
            // Reached for any mode other than 0 or 1.
            default: {
                Object obj4 = this.target;
                T_2.f("$dialogBinding", obj4);
                Settings this$02 = (Settings) this.host;
                int i3 = Settings.defaultValue;
                T_2.f("this$0", this$02);
                // The message is trimmed before both the check and the save, so " help " is stored
                // as "help" and "   " is rejected.
                String obj5 = StringsKt.trim(String.valueOf(((TextInputEditText) ((ComponentContainer) obj4).third).getText())).toString();
                if (obj5.length() > 0) {
                    PreferencesStore preferencesStore2 = this$02.sharedPreferences;
                    if (preferencesStore2 == null) {
                        T_2.v("sharedPreferences");
                        throw null;
                    }
                    // Stored under "rescueMsg" and then shown in rescueMessageText.
                    preferencesStore2.putString("rescueMsg", obj5);
                    this$02.getBinding().rescueMessageText.setText(obj5);
                    Dialog dialog4 = this$02.secondDialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                        return;
                    }
                    return;
                }
                ((TextInputEditText) ((ComponentContainer) obj4).third).setError("Please enter message");
                // The dialog stays open so the message can be corrected.
                return;
            }
        }
    }
}
