// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material components), only the shrunk
// members the unreached settle branch touches: i (its drag helper), h (its state) and w(int) (setStateInternal).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public t0.e_2 i;
    public int h;

    public final void w(int state) {
        h = state;
    }
}
