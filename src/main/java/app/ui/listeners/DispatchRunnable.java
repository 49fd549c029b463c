package app.ui.listeners;

import com.example.gpscoordinates.fragments.SplashScreenGps;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;

import androidx.customview.widget.ViewDragHelper;
import utils.ViewUtils;

/**
 * Runs one of several posted actions; the kind selects which one and how
 * the target is interpreted.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * kind picks the branch in run(), and target must have the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind not listed here, including 3 and negative values, goes to the default branch,
        // which casts target to Y3.c_2.
        switch (kind) {
            case 0: {
                SplashScreenGps splash = (SplashScreenGps) target;
                int i = SplashScreenGps.defaultValue;
                T_2.f("this$0", splash);
                ViewUtils.navigate(2131230836, splash);
                // The second navigation (the premium screen) is tried only for users who are not
                // premium.
                if (!splash.isPremium) {
                    ViewUtils.navigate(2131230823, splash);
                    return;
                }
                return;
            }
            case 6: {
                DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) target;
                // The popup state is read once, so the value passed to setEndIconChecked and the value stored in dropdownPopupDirty
                // always match.
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setEndIconChecked(popupShowing);
                delegate.dropdownPopupDirty = popupShowing;
                return;
            }
            case 1: {
                j2.j_2 poster = (j2.j_2) target;
                poster.getClass();
                C3.c_2 task = new C3.c_2(19, poster);
                ((k2.k_2) poster.d).u(task);
                return;
            }
            case 5: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                delegate.animateIcon(true);
                return;
            }
            case 4: {
                SideSheetBehavior.StateSettlingTracker sideSheetSettleTask = (SideSheetBehavior.StateSettlingTracker) target;
                // isContinueSettlingRunnablePosted is cleared before the checks, so it ends up false even when neither branch
                // below runs.
                sideSheetSettleTask.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = sideSheetSettleTask.behavior;
                ViewDragHelper sheetDragHelper = sideSheetBehavior.viewDragHelper;
                // If the drag helper is present and continueSettling() returns true,
                // continueSettlingToState(targetState) runs. Otherwise setStateInternal(targetState)
                // runs only in state STATE_SETTLING, and any other state does nothing.
                if (sheetDragHelper != null && sheetDragHelper.continueSettling()) {
                    sideSheetSettleTask.continueSettlingToState(sideSheetSettleTask.targetState);
                    return;
                } else if (sideSheetSettleTask.behavior.state == SideSheetBehavior.STATE_SETTLING) {
                    sideSheetSettleTask.behavior.setStateInternal(sideSheetSettleTask.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 7: {
                ((TextInputLayout) this.target).editText.requestLayout();
                return;
            }
            case 2:
                ((CarouselLayoutManager) this.target).refreshKeylineState();
                return;
            default: {
                Y3.c_2 controller = (Y3.c_2) this.target;
                Object companion = Y3.c_2.m;
                controller.a(false);
                return;
            }
        }
    }
}
