// Stand-in for com.google.android.material.datepicker.MaterialDatePicker (Material components), only what the
// unreached picker branch touches, under the shrunk member names it uses: G1 (a static the branch reads) and b0(),
// which requires the date selector and, having none, throws.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public static int G1;

    public final void b0() {
        throw new IllegalStateException("No date selector set");
    }
}
