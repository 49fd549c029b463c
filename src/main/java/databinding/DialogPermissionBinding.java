/*
 * Inflates the permission-denied dialog and binds its allow and deny labels. The private
 * constructor leaves inflate as the only entry, and it throws if either label is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.R;

/** View binding of res/layout/dialog_permission.xml: a permission was denied; allow (app settings) or deny. */
public final class DialogPermissionBinding {
    public final ConstraintLayout root;
    public final TextView btnAllow;
    public final TextView btnDeny;

    private DialogPermissionBinding(ConstraintLayout root, TextView btnAllow, TextView btnDeny) {
        this.root = root;
        this.btnAllow = btnAllow;
        this.btnDeny = btnDeny;
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so whoever shows the dialog must attach root
        // itself.
        View root = inflater.inflate(R.layout.dialog_permission, null, false);
        // btnAllow is checked first; i holds the id being checked, so the message names the
        // missing one.
        int i = R.id.btnAllow;
        TextView btnAllow = (TextView) d_2.g(root, R.id.btnAllow);
        if (btnAllow != null) {
            i = R.id.btnDeny;
            TextView btnDeny = (TextView) d_2.g(root, R.id.btnDeny);
            if (btnDeny != null) {
                return new DialogPermissionBinding((ConstraintLayout) root, btnAllow, btnDeny);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
