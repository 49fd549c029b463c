/*
 * Stores the root and four map-type option images, set once and never changed.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the FindDistance map-type bottom sheet, built by FindDistanceBindingFactory. */
public final class DistanceDialogBinding {
    public final ConstraintLayout root;
    public final ImageView satelliteOption;
    public final ImageView terrainOption;
    public final ImageView normalOption;
    public final ImageView hybridOption;

    /**
     * All four options are ImageViews passed by position, so the caller's order (satellite,
     * terrain, normal, hybrid) decides which field is which.
     */
    public DistanceDialogBinding(ConstraintLayout root, ImageView satelliteOption, ImageView terrainOption, ImageView normalOption, ImageView hybridOption) {
        this.root = root;
        this.satelliteOption = satelliteOption;
        this.terrainOption = terrainOption;
        this.normalOption = normalOption;
        this.hybridOption = hybridOption;
    }
}
