// Stand-in for Material's ClearTextEndIconDelegate (com.google.android.material.textfield) under its shrunk name p3.d_2.
package p3;

import android.widget.EditText;

public class d_2 {
    /** the field the icon clears */
    public EditText i;

    /** animateIcon: shows or hides the clear icon */
    public final void t(boolean show) {
    }

    /** refreshIconState: the icon shows while the field has text */
    public final void q() {
        t(i != null && i.length() > 0);
    }
}
