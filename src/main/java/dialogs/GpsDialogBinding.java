/*
 * Wraps the inflated dialog layout so a caller gets its root view from one call, ready to hand to
 * a Dialog.
 */
package dialogs;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.gpscoordinates.R;

/** View binding of res/layout/gps_dialog.xml, the "location is off" dialog (Map and FindDistance). */
public final class GpsDialogBinding {
    public final ConstraintLayout root;

    private GpsDialogBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static GpsDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, which is why
        // the cast to ConstraintLayout holds.
        return new GpsDialogBinding((ConstraintLayout) inflater.inflate(R.layout.gps_dialog, null, false));
    }
}
