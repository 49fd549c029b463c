/*
 * Holds the views of the received-image screen: the image with its label, coordinates and address,
 * a map thumbnail, a directions layout, and back and save buttons. The constructor copies each
 * argument into a final field without checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of res/layout/fragment_recived_image.xml; ObjectFactory kind 14 finds the views and calls the constructor in this order. */
public final class RecivedImageBinding {
    public final ConstraintLayout root;
    public final TextView addressText;
    public final ShapeableImageView MapImage;
    public final CardView addresslayout;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final TextView coordinatesText;
    public final ConstraintLayout directions;
    public final TextView labelText;
    public final ImageView image;

    /**
     * Ten positional views; three ImageViews and three TextViews share types, so their order must
     * match the caller's or views bind to the wrong fields.
     */
    public RecivedImageBinding(ConstraintLayout root,
            TextView addressText,
            ShapeableImageView MapImage,
            CardView addresslayout,
            ImageView backButton,
            ImageView saveButton,
            TextView coordinatesText,
            ConstraintLayout directions,
            TextView labelText,
            ImageView image) {
        this.root = root;
        this.addressText = addressText;
        this.MapImage = MapImage;
        this.addresslayout = addresslayout;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.coordinatesText = coordinatesText;
        this.directions = directions;
        this.labelText = labelText;
        this.image = image;
    }
}
