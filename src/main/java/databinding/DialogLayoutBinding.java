/*
 * Inflates the location-saved dialog, which needs no child views. inflate never looks one up and
 * cannot fail for a missing view; only the cast needs a ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.gpscoordinates.R;

/** View binding of res/layout/dialog_layout.xml, the "location saved" dialog. */
public final class DialogLayoutBinding {
    public final ConstraintLayout root;

    private DialogLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static DialogLayoutBinding inflate(LayoutInflater inflater) {
        return new DialogLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_layout, null, false));
    }
}
