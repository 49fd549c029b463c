package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
        return new DialogBinding((ConstraintLayout) root,
                BindingViews.require(root, R.id.settingsButton), BindingViews.require(root, R.id.cancelButton));
    }
}
