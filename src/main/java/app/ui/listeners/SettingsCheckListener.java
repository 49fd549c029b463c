/*
 * Handles a selection in one of three single-choice settings dialogs, with the branch chosen by
 * action: 0 for distance unit, 1 for capture mode, any other value for save mode. Each branch
 * writes the choice as a string code into the Settings fragment's sharedPreferences, updates the
 * matching summary text on the fragment's binding, and dismisses the dialog that
 * SettingsClickListener stored in a fragment field when it opened it. That dismissal fires
 * SettingsDismissListener, which re-enables the fragment's buttons. The binding arrives as Object
 * and is cast per branch, so action and binding type must be passed as a matching pair.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.gpscoordinates.fragments.Settings;
import com.google.android.gms.internal.play_billing.T_2;

import containers.ComponentContainer;
import databinding.ChoiceDialogBinding;
import preferences.PreferencesStore;

public final class SettingsCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int action;
    public final Settings settings;
    /**
     * Holds a ComponentContainer for action 0 and a ChoiceDialogBinding for every other action; a
     * mismatched pair fails with ClassCastException at the cast in onCheckedChanged.
     */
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
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                T_2.f("$dialogBinding", dialogBinding2);
                // The checked id picks both the stored code and the label. These are the same ids
                // SettingsClickListener uses for the feet, kilometers, meters, miles and yards
                // buttons, so codes "1" to "5" follow that order. An id outside the five leaves
                // savedCaptureMode unchanged, and that earlier value is still written below.
                switch (i) {
                    case 2131231065:
                        settings.savedCaptureMode = "1";
                        ((RadioButton) dialogBinding2.first).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Feet(ft)");
                        break;
                    case 2131231151:
                        settings.savedCaptureMode = "2";
                        ((RadioButton) dialogBinding2.second).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Kilometers(km)");
                        break;
                    case 2131231210:
                        settings.savedCaptureMode = "3";
                        ((RadioButton) dialogBinding2.third).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Meters(m)");
                        break;
                    case 2131231213:
                        settings.savedCaptureMode = "4";
                        ((RadioButton) dialogBinding2.fourth).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Miles(mi)");
                        break;
                    case 2131231565:
                        settings.savedCaptureMode = "5";
                        ((RadioButton) dialogBinding2.sixth).setChecked(true);
                        settings.getBinding().distanceFormatText.setText("Yards(yd)");
                        break;
                }
                // The write and the dismissal run after the switch for any checked id. With a null
                // store the branch reaches throw null, so nothing is saved and the dialog stays
                // open.
                PreferencesStore preferencesStore = settings.sharedPreferences;
                if (preferencesStore != null) {
                    preferencesStore.putString("distanceFormat", settings.savedCaptureMode);
                    // fourthDialog is the distance dialog opened by SettingsClickListener action
                    // 1; dismissing it fires the dismiss listener attached there.
                    Dialog dialog = settings.fourthDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                T_2.v("sharedPreferences");
                throw null;
            }
            case 1: {
                final ChoiceDialogBinding dialogBinding3 = (ChoiceDialogBinding) dialogBinding;
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                T_2.f("$dialogBinding", dialogBinding3);
                // Inside App stores captureMod "0" and System Camera stores "1", the same codes
                // SettingsClickListener reads back to pre-check a button. Any other id saves
                // nothing, but the dialog is still dismissed.
                if (i == 2131231142) {
                    settings.getBinding().captureModeText.setText("Inside App");
                    PreferencesStore preferencesStore2 = settings.sharedPreferences;
                    if (preferencesStore2 != null) {
                        preferencesStore2.putString("captureMod", "0");
                        dialogBinding3.firstButton.setChecked(true);
                    } else {
                        T_2.v("sharedPreferences");
                        throw null;
                    }
                } else if (i == 2131231428) {
                    settings.getBinding().captureModeText.setText("System Camera");
                    PreferencesStore preferencesStore3 = settings.sharedPreferences;
                    if (preferencesStore3 != null) {
                        preferencesStore3.putString("captureMod", "1");
                    } else {
                        T_2.v("sharedPreferences");
                        throw null;
                    }
                }
                // firstDialog is the capture-mode dialog from SettingsClickListener action 5.
                Dialog dialog2 = settings.firstDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            default: {
                final ChoiceDialogBinding dialogBinding4 = (ChoiceDialogBinding) dialogBinding;
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                T_2.f("$dialogBinding", dialogBinding4);
                // Image only stores withData "2" and image with data stores "1"; the default "1",
                // used when the dialog opens, pre-checks the with-data button. Any other id saves
                // nothing, but the dialog is still dismissed.
                if (i == 2131231123) {
                    PreferencesStore preferencesStore4 = settings.sharedPreferences;
                    if (preferencesStore4 != null) {
                        preferencesStore4.putString("withData", "2");
                        dialogBinding4.firstButton.setChecked(true);
                        settings.getBinding().saveModeText.setText("Save Image Only");
                    } else {
                        T_2.v("sharedPreferences");
                        throw null;
                    }
                } else if (i == 2131231555) {
                    PreferencesStore preferencesStore5 = settings.sharedPreferences;
                    if (preferencesStore5 != null) {
                        preferencesStore5.putString("withData", "1");
                        dialogBinding4.secondButton.setChecked(true);
                        settings.getBinding().saveModeText.setText("Save Image with data");
                    } else {
                        T_2.v("sharedPreferences");
                        throw null;
                    }
                }
                // fifthDialog is the save-mode dialog from SettingsClickListener action 2.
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
