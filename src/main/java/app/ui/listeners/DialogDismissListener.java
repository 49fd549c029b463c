/*
 * Restores part of a fragment's screen when a dialog it showed is dismissed. The caseId given at
 * construction picks both the fragment type and the action, so caseId and target must match. A
 * caseId of 0 needs a RecivedImage, and any other value needs a SplashScreenGps, or the cast in
 * onDismiss fails with ClassCastException.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import databinding.SplashBinding;
import com.example.gpscoordinates.fragments.RecivedImage;
import com.example.gpscoordinates.fragments.SplashScreenGps;
import com.google.android.gms.internal.play_billing.T_2;

public final class DialogDismissListener implements android.content.DialogInterface.OnDismissListener {
    // Selects the action performed on dismiss.
    public final int caseId;
    /**
     * Fragment the listener acts on; onDismiss casts it to the type that caseId selects.
     */
    public final Fragment target;

    public DialogDismissListener(int caseId, Fragment target) {
        this.caseId = caseId;
        this.target = target;
    }
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mCaseId = caseId;
        Fragment target = this.target;
        switch (mCaseId) {
            case 0:
                RecivedImage recivedImage = (RecivedImage) target;
                int i = RecivedImage.defaultValue;
                T_2.f("this$0", recivedImage);
                // The save button becomes clickable again once the dialog closes.
                recivedImage.getBinding().saveButton.setClickable(true);
                return;
            default:
                SplashScreenGps splashScreenGps = (SplashScreenGps) target;
                int i2 = SplashScreenGps.defaultValue;
                T_2.f("this$0", splashScreenGps);
                View splashScreen = ((SplashBinding) splashScreenGps.binding.getValue()).splashScreen;
                T_2.e("binding.splashScreen", splashScreen);
                // Visibility 0 is View.VISIBLE, so the splash view is shown again after the dialog
                // goes away.
                splashScreen.setVisibility(0);
                return;
        }
    }
}
