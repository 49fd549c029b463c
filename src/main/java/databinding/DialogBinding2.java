/*
 * Binds a text-input dialog with close and save labels, used both for naming a saved location and
 * for the Settings rescue number. inflate builds it from the save-location layout, mapping
 * btnCancelDialog to closeButton, btnSaveDialog to saveButton and edtName to inputField. The
 * four-argument constructor takes the Settings dialog's views in its own order and forwards them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of a name/number input dialog with cancel and save: res/layout/dialog_save_location.xml
 * (inflate, and the rename dialog of the saved-location rows) and the rescue-number dialog of Settings.
 */
public final class DialogBinding2 {
    public final ConstraintLayout root;
    public final TextView closeButton;
    public final TextView saveButton;
    public final TextInputEditText inputField;

    /** Saved-location rename dialog (kind 0, the only kind). */
    public DialogBinding2(ConstraintLayout root, TextView closeButton, TextView saveButton, TextInputEditText inputField, int kind) {
        this.root = root;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.inputField = inputField;
    }

    /** Rescue-number dialog of Settings. */
    public DialogBinding2(ConstraintLayout root, TextView closeButton, TextInputEditText inputField, TextView saveButton) {
        // Reorders the arguments into the main constructor's order and always passes kind 0.
        this(root, closeButton, saveButton, inputField, 0);
    }

    public static DialogBinding2 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_save_location, null, false);
        // The checks run cancel, then save, then name; i names the first missing id in the
        // exception, and the root must cast to ConstraintLayout.
        int i = R.id.btnCancelDialog;
        TextView btnCancelDialog = (TextView) d_2.g(root, R.id.btnCancelDialog);
        if (btnCancelDialog != null) {
            i = R.id.btnSaveDialog;
            TextView btnSaveDialog = (TextView) d_2.g(root, R.id.btnSaveDialog);
            if (btnSaveDialog != null) {
                i = R.id.edtName;
                TextInputEditText edtName = (TextInputEditText) d_2.g(root, R.id.edtName);
                if (edtName != null) {
                    return new DialogBinding2((ConstraintLayout) root, btnCancelDialog, btnSaveDialog, edtName, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
