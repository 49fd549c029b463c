// Stand-in for Material's DropdownMenuEndIconDelegate (com.google.android.material.textfield) under its shrunk name p3.j_2.
package p3;

import android.widget.AutoCompleteTextView;

public class j_2 {
    /** the dropdown's text view */
    public AutoCompleteTextView h;
    /** dropdownPopupDirty: the popup was just dismissed by a touch */
    public boolean m;
    /** when the popup was last toggled, in ms */
    public long o;
    private boolean endIconChecked;

    /** setEndIconChecked */
    public final void t(boolean checked) {
        endIconChecked = checked;
    }

    /** showHideDropdown: toggles the popup unless a touch just dismissed it */
    public final void u() {
        if (h == null) {
            return;
        }
        if (h.isPopupShowing()) {
            m = false;
        }
        if (m) {
            m = false;
            return;
        }
        t(!endIconChecked);
        if (endIconChecked) {
            h.requestFocus();
            h.showDropDown();
        } else {
            h.dismissDropDown();
        }
    }
}
