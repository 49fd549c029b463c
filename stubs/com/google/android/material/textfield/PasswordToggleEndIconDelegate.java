// Stand-in for Material's PasswordToggleEndIconDelegate (com.google.android.material.textfield), only the members
// this app reaches.
package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * Its refreshIconState does nothing here.
 */
public class PasswordToggleEndIconDelegate {
    /** the password field */
    public EditText editText;

    /** the toggle is checked while the password is shown */
    public final void refreshIconState() {
    }
}
