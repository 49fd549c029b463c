/*
 * Holds the views of the distance screen: the start and end location search boxes, the find,
 * show-in-map, current-location and back buttons, the unit picker, and the distance result with
 * its unit. Fields are final and unchecked, set once from the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_find_distance.xml; FindDistanceBindingFactory type 0 finds the views and calls the constructor in this order. */
public final class FindDistanceBinding {
    public final ConstraintLayout root;
    public final ImageView findDistanceButton;
    public final SearchView startLocationSearch;
    public final SearchView endLocationSearch;
    public final ImageView btnShowInMap;
    public final ImageView currentLocationButton;
    public final ConstraintLayout constraintDistanceData;
    /**
     * unitButton is a LinearLayout, so a click listener on it covers the whole layout rather than
     * one image.
     */
    public final LinearLayout unitButton;
    public final ImageView backButton;
    public final TextView distanceText;
    public final TextView unitText;

    /**
     * Eleven positional views; four ImageViews, two SearchViews, two TextViews and two
     * ConstraintLayouts share types, so a swapped pair compiles but binds the wrong view.
     */
    public FindDistanceBinding(ConstraintLayout root,
            ImageView findDistanceButton,
            SearchView startLocationSearch,
            SearchView endLocationSearch,
            ImageView btnShowInMap,
            ImageView currentLocationButton,
            ConstraintLayout constraintDistanceData,
            LinearLayout unitButton,
            ImageView backButton,
            TextView distanceText,
            TextView unitText) {
        this.root = root;
        this.findDistanceButton = findDistanceButton;
        this.startLocationSearch = startLocationSearch;
        this.endLocationSearch = endLocationSearch;
        this.btnShowInMap = btnShowInMap;
        this.currentLocationButton = currentLocationButton;
        this.constraintDistanceData = constraintDistanceData;
        this.unitButton = unitButton;
        this.backButton = backButton;
        this.distanceText = distanceText;
        this.unitText = unitText;
    }
}
