// Stand-in for Material's ClearTextEndIconDelegate (com.google.android.material.textfield), only the members this
// app reaches.
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    /** the field the icon clears */
    public EditText editText;

    /** shows or hides the clear icon */
    public final void animateIcon(boolean show) {
    }

    /** the icon shows while the field has text */
    public final void refreshIconState() {
        // animateIcon is empty here, so nothing is shown.
        animateIcon(editText != null && editText.length() > 0);
    }
}
