/*
 * Holds the saved-locations screen: the back and add buttons, the RecyclerView of rows and the
 * noLocationFound text.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of res/layout/fragment_saved_location.xml; ObjectFactory kind 15 finds the views and calls the constructor in this order. */
public final class SavedLocationBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView addLocationButton;
    public final RecyclerView locationRv;
    public final TextView noLocationFound;

    /**
     * backButton and addLocationButton are both ImageViews, so swapping them compiles; the
     * caller's order decides which is which.
     */
    public SavedLocationBinding(ConstraintLayout root,
            ImageView backButton,
            ImageView addLocationButton,
            RecyclerView locationRv,
            TextView noLocationFound) {
        this.root = root;
        this.backButton = backButton;
        this.addLocationButton = addLocationButton;
        this.locationRv = locationRv;
        this.noLocationFound = noLocationFound;
    }
}
