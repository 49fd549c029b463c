/*
 * Holds the splash layout's root ConstraintLayout and its Lottie animation view as final fields,
 * so code that needs the splash views reads them here instead of looking each one up again.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of res/layout/fragment_splash_screen.xml; ObjectFactory kind 17 finds the views and calls the constructor in this order. */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView splashScreen;

    public SplashBinding(ConstraintLayout root,
            LottieAnimationView splashScreen) {
        this.root = root;
        this.splashScreen = splashScreen;
    }
}
