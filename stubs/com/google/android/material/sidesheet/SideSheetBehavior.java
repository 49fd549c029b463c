// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material components), only the members
// the unreached settle branch touches.
package com.google.android.material.sidesheet;

import android.os.Handler;
import android.os.Looper;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;

    public ViewDragHelper viewDragHelper;
    public int state;

    public final void setStateInternal(int state) {
        this.state = state;
    }

    /** Posts the continue-settling task once until it runs. */
    public static class StateSettlingTracker {
        public boolean isContinueSettlingRunnablePosted;
        public int targetState;
        public SideSheetBehavior behavior;
        private final Runnable continueSettlingRunnable;

        public StateSettlingTracker(SideSheetBehavior behavior, Runnable continueSettlingRunnable) {
            this.behavior = behavior;
            this.continueSettlingRunnable = continueSettlingRunnable;
        }

        public void continueSettlingToState(int targetState) {
            this.targetState = targetState;
            if (!isContinueSettlingRunnablePosted) {
                isContinueSettlingRunnablePosted = true;
                // Posts to the main looper, where Material posts on the sheet view's next
                // animation frame.
                new Handler(Looper.getMainLooper()).post(continueSettlingRunnable);
            }
        }
    }
}
