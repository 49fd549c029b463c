package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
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
        View root = inflater.inflate(R.layout.dialog, null, false);
        int i = R.id.settingsButton;
        TextView settingsButton = (TextView) ViewBindings.findChildViewById(root, R.id.settingsButton);
        if (settingsButton != null) {
            i = R.id.cancelButton;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(root, R.id.cancelButton);
            if (cancelButton != null) {
                return new DialogBinding((ConstraintLayout) root, settingsButton, cancelButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
