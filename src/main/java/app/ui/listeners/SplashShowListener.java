/*
 * Reveals the splash screen's Lottie animation view through ViewUtils.show when the dialog this
 * listener is attached to appears.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpscoordinates.fragments.SplashScreenGps;
import com.google.android.gms.internal.play_billing.T_2;

import databinding.SplashBinding;
import utils.ViewUtils;

/**
 * Shows the splash animation view once the dialog is shown.
 */
public final class SplashShowListener implements DialogInterface.OnShowListener {
    public final SplashScreenGps activity;

    public SplashShowListener(SplashScreenGps activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = SplashScreenGps.defaultValue;
        SplashScreenGps splash = this.activity;
        T_2.f("this$0", splash);
        // The SplashBinding comes from getValue on splash.binding, read when the dialog shows
        // rather than when the listener is built.
        LottieAnimationView lottieAnimationView = ((SplashBinding) splash.binding.getValue()).splashScreen;
        T_2.e("binding.splashScreen", lottieAnimationView);
        ViewUtils.show(lottieAnimationView);
    }
}
