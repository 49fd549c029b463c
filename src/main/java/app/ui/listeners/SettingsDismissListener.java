package app.ui.listeners;

import android.content.DialogInterface;

import com.example.gpscoordinates.fragments.Settings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every action code does the same thing: it re-enables the Settings buttons that
 * SettingsClickListener disabled when it showed a dialog. Codes 0 to 4 are given to the phone,
 * distance, message, capture and data dialogs, and any code outside that range still reaches the
 * default.
 */
public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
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
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.enableButtons();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.enableButtons();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.enableButtons();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.enableButtons();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.enableButtons();
                return;
            }
        }
    }
}
