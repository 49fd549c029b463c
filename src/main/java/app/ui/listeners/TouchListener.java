package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.gpscoordinates.fragments.PremiumFragment;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

/**
 * Mode 0 resizes the premium screen spacer. Any other mode handles a finger release on a
 * DropdownMenuEndIconDelegate target.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        switch (this.mode) {
            case 0:
                int i = PremiumFragment.DEFAULT_VALUE;
                PremiumFragment this$0 = (PremiumFragment) this.target;
                T_2.f("this$0", this$0);
                // Keeps ancestors of the scroll view from intercepting this touch.
                this$0.getBinding().scrollView.requestDisallowInterceptTouchEvent(true);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // When isAdded() is false the metrics stay zero, so the height becomes scrollY -
                // touchDownY.
                if (this$0.isAdded()) {
                    this$0.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                }
                int i2 = displayMetrics.heightPixels;
                int i3 = this$0.touchDownY;
                int i4 = this$0.scrollY;
                ViewGroup.LayoutParams layoutParams = this$0.getBinding().spacer.getLayoutParams();
                // The spacer height is screen height minus touchDownY plus scrollY. For example,
                // 2000 - 1500 + 300 gives 800 px.
                layoutParams.height = (i2 - i3) + i4;
                this$0.getBinding().spacer.setLayoutParams(layoutParams);
                // Returns false so the touch is not consumed and still reaches other handlers.
                return false;
            default:
                // Action 1 is ACTION_UP, and all other actions are ignored.
                if (motionEvent.getAction() == 1) {
                    DropdownMenuEndIconDelegate holder = (DropdownMenuEndIconDelegate) this.target;
                    // a second tap within 300 ms keeps the pending state
                    long currentTimeMillis = System.currentTimeMillis() - holder.dropdownPopupActivatedAt;
                    // A negative gap, e.g. after the clock moves back, also resets dropdownPopupDirty.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        holder.dropdownPopupDirty = false;
                    }
                    holder.showHideDropdown();
                    holder.dropdownPopupDirty = true;
                    holder.dropdownPopupActivatedAt = System.currentTimeMillis();
                    return false;
                }
                return false;
        }
    }
}
