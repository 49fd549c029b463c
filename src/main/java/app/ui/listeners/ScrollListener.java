/*
 * On every scroll of the premium screen, records the screen height, the spacer's position and the
 * scroll offset into the fragment. Once the scroll offset reaches the button's top, it pins the
 * scroll there, turns scrolling off and grows the spacer. The touchDownY and scrollY values
 * written here are read by TouchListener in mode 0 when it resizes the spacer on touch.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.example.gpscoordinates.fragments.PremiumFragment;
import com.google.android.gms.internal.play_billing.T_2;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final PremiumFragment fragment;

    public ScrollListener(PremiumFragment premiumFragment) {
        this.fragment = premiumFragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int i = PremiumFragment.DEFAULT_VALUE;
        PremiumFragment this$0 = this.fragment;
        T_2.f("this$0", this$0);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (this$0.isAdded()) {
            this$0.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // The screen height is stored in touchDownX; it stays 0 when the fragment is not added,
        // because the metrics are then never filled.
        this$0.touchDownX = displayMetrics.heightPixels;
        this$0.touchDownY = (int) this$0.getBinding().spacer.getY();
        this$0.getBinding().scrollView.setBinding(this$0.getBinding());
        this$0.scrollY = this$0.getBinding().scrollView.getScrollY();
        // Compares the scroll offset with the button's top; for example, scrollY 1250 against a
        // button at y 1200 triggers the pin.
        if (this$0.scrollY >= this$0.getBinding().button.getY()) {
            this$0.getBinding().scrollView.setScrollY((int) this$0.getBinding().button.getY());
            this$0.getBinding().scrollView.setScrollingEnabled(false);
            // Example: screen height 2000 and spacer y 1500 give f = 500; with the button at y
            // 1200 the spacer grows to 1700.
            float f = this$0.touchDownX - this$0.touchDownY;
            float y = this$0.getBinding().button.getY() + f;
            ViewGroup.LayoutParams layoutParams = this$0.getBinding().spacer.getLayoutParams();
            // The cast drops any fraction, so 1700.6 becomes 1700.
            layoutParams.height = (int) y;
            this$0.getBinding().spacer.setLayoutParams(layoutParams);
        }
    }
}
