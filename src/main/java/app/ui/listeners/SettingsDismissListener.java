/*
 * Re-enables the Settings fragment's buttons when one of its dialogs closes, undoing the
 * disableButtons call that SettingsClickListener makes when it shows that dialog. The action code
 * only records which dialog the listener was attached to: 0 phone, 1 distance, 2 message, 3
 * capture mode, 4 save mode. Every branch makes the same enableButtons call.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.example.gpscoordinates.fragments.Settings;
import com.google.android.gms.internal.play_billing.T_2;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Codes outside 0 to 3 reach the default branch, which also calls enableButtons, so any value
     * restores the buttons.
     */
    public final int action;
    public final Settings settings;

    public SettingsDismissListener(Settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.action;
        Settings settings = this.settings;
        switch (i) {
            case 0: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                settings.enableButtons();
                return;
            }
            case 1: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                settings.enableButtons();
                return;
            }
            case 2: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                settings.enableButtons();
                return;
            }
            case 3: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                settings.enableButtons();
                return;
            }
            default: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                settings.enableButtons();
                return;
            }
        }
    }
}
