// Stand-in for Material's DropdownMenuEndIconDelegate (com.google.android.material.textfield), only the members
// this app reaches.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    /** the dropdown's text view */
    public AutoCompleteTextView autoCompleteTextView;
    /** the popup was just dismissed by a touch */
    public boolean dropdownPopupDirty;
    /** when the popup was last toggled, in ms */
    public long dropdownPopupActivatedAt;
    private boolean isEndIconChecked;

    public final void setEndIconChecked(boolean checked) {
        isEndIconChecked = checked;
    }

    /** toggles the popup unless a touch just dismissed it */
    public final void showHideDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        // Tests whether the popup shows, where Material tests the time since
        // dropdownPopupActivatedAt, which this stub never reads.
        if (autoCompleteTextView.isPopupShowing()) {
            dropdownPopupDirty = false;
        }
        if (dropdownPopupDirty) {
            dropdownPopupDirty = false;
            return;
        }
        setEndIconChecked(!isEndIconChecked);
        if (isEndIconChecked) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}
