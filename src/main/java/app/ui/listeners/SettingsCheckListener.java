package app.ui.listeners;

import com.example.gpscoordinates.R;
import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.gpscoordinates.fragments.Settings;
import kotlin.jvm.internal.Intrinsics;

import containers.ComponentContainer;
import databinding.ChoiceDialogBinding;
import preferences.PreferencesStore;

/**
 * Saves a radio choice from one of three Settings dialogs, updates that setting's summary text and
 * closes the dialog. Action 0 expects a ComponentContainer, while 1 and other codes expect a
 * ChoiceDialogBinding. A binding of the wrong type fails at the cast.
 */
public final class SettingsCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int action;
    public final Settings settings;
    public final Object settingsBinding;

    public SettingsCheckListener(Settings settings, Object dialogBinding, int i) {
        this.action = i;
        this.settings = settings;
        this.settingsBinding = dialogBinding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        final Settings settings = this.settings;
        final Object dialogBinding = this.settingsBinding;
        switch (this.action) {
            case 0: {
                final ComponentContainer dialogBinding2 = (ComponentContainer) dialogBinding;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding2, "$dialogBinding");
                // These ids are the button ids looked up by SettingsClickListener action 1. The
                // codes written here, "1" to "5", are the ones that dialog reads back from
                // "distanceFormat".
                switch (i) {
                    case R.id.feet:
                        settings.savedCaptureMode = "1";
                        ((RadioButton) dialogBinding2.first).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Feet(ft)");
                        break;
                    case R.id.kilometers:
                        settings.savedCaptureMode = "2";
                        ((RadioButton) dialogBinding2.second).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Kilometers(km)");
                        break;
                    case R.id.meters:
                        settings.savedCaptureMode = "3";
                        ((RadioButton) dialogBinding2.third).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Meters(m)");
                        break;
                    case R.id.miles:
                        settings.savedCaptureMode = "4";
                        ((RadioButton) dialogBinding2.fourth).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Miles(mi)");
                        break;
                    case R.id.yards:
                        settings.savedCaptureMode = "5";
                        ((RadioButton) dialogBinding2.sixth).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Yards(yd)");
                        break;
                }
                // An id outside the five cases leaves savedCaptureMode unchanged, so the previous
                // value is written again.
                PreferencesStore preferencesStore = settings.sharedPreferences;
                if (preferencesStore != null) {
                    preferencesStore.putString("distanceFormat", settings.savedCaptureMode);
                    Dialog dialog = settings.fourthDialog;
                    if (dialog != null) {
                        // Dismissing runs SettingsDismissListener action 1, which re-enables the
                        // Settings buttons.
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            case 1: {
                final ChoiceDialogBinding dialogBinding3 = (ChoiceDialogBinding) dialogBinding;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding3, "$dialogBinding");
                // "0" means inside app and "1" means system camera, matching what
                // SettingsClickListener action 5 reads back. Any other id saves nothing but still
                // closes the dialog.
                if (i == R.id.insideApp) {
                    settings.getBinding().captureModeText.setText("Inside App");
                    PreferencesStore preferencesStore2 = settings.sharedPreferences;
                    if (preferencesStore2 != null) {
                        preferencesStore2.putString("captureMod", "0");
                        dialogBinding3.firstButton.setChecked(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } else if (i == R.id.systemCamera) {
                    settings.getBinding().captureModeText.setText("System Camera");
                    PreferencesStore preferencesStore3 = settings.sharedPreferences;
                    if (preferencesStore3 != null) {
                        preferencesStore3.putString("captureMod", "1");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                }
                Dialog dialog2 = settings.firstDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            default: {
                final ChoiceDialogBinding dialogBinding4 = (ChoiceDialogBinding) dialogBinding;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding4, "$dialogBinding");
                // The codes do not follow button order: image only saves "2" and with data saves
                // "1". The reader's default of "1" therefore means with data.
                if (i == R.id.imageOnly) {
                    PreferencesStore preferencesStore4 = settings.sharedPreferences;
                    if (preferencesStore4 != null) {
                        preferencesStore4.putString("withData", "2");
                        dialogBinding4.firstButton.setChecked(true);
                        settings.getBinding().saveModeText.setText("Save Image Only");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } else if (i == R.id.withData) {
                    PreferencesStore preferencesStore5 = settings.sharedPreferences;
                    if (preferencesStore5 != null) {
                        preferencesStore5.putString("withData", "1");
                        dialogBinding4.secondButton.setChecked(true);
                        settings.getBinding().saveModeText.setText("Save Image with data");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                }
                Dialog dialog3 = settings.fifthDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
