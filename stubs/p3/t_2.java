// Stand-in for Material's PasswordToggleEndIconDelegate (com.google.android.material.textfield) under its shrunk name p3.t_2.
package p3;

import android.widget.EditText;

public class t_2 {
    /** the password field */
    public EditText f;

    /** refreshIconState: the toggle is checked while the password is shown */
    public final void q() {
    }
}
