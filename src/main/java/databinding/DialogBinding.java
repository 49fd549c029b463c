/*
 * Inflates the denied-storage-permission dialog and binds its settings and cancel labels. inflate
 * is the only way to build it and throws if either label is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.R;

/** View binding of res/layout/dialog.xml: storage permission denied, open the app settings or cancel. */
public final class DialogBinding {
    public final ConstraintLayout root;
    public final TextView settingsButton;
    public final TextView cancelButton;

    private DialogBinding(ConstraintLayout root, TextView settingsButton, TextView cancelButton) {
        this.root = root;
        this.settingsButton = settingsButton;
        this.cancelButton = cancelButton;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container, and nothing is attached.
        View root = inflater.inflate(R.layout.dialog, null, false);
        // settingsButton is checked before cancelButton; i names whichever lookup failed in the
        // exception.
        int i = R.id.settingsButton;
        TextView settingsButton = (TextView) d_2.g(root, R.id.settingsButton);
        if (settingsButton != null) {
            i = R.id.cancelButton;
            TextView cancelButton = (TextView) d_2.g(root, R.id.cancelButton);
            if (cancelButton != null) {
                return new DialogBinding((ConstraintLayout) root, settingsButton, cancelButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
