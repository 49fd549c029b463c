/*
 * Holds every view of the main map screen: the latitude and longitude texts, the coordinate-system
 * and format controls, the share, copy, QR scan, SOS, notification and search buttons, three
 * search boxes and the premium bar. The constructor stores each argument in a final field without
 * checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_map.xml; ObjectFactory kind 9 finds the views and calls the constructor in this order. */
public final class FragmentMapBinding {
    public final ConstraintLayout root;
    public final TextView Latitude;
    public final TextView Longitude;
    public final TextView setcoform;
    public final ImageView scanQrButton;
    public final ImageView shareIcon;
    public final ImageView notificationIcon;
    public final TextView coordinatesystem;
    public final ImageView copyIcon;
    /**
     * btnSearchBar is a SearchView despite the btn prefix, so it takes typed queries, not only
     * clicks.
     */
    public final SearchView btnSearchBar;
    public final ImageView sosButton;
    public final ImageView searchCoordinatesButton;
    public final ImageView logArea;
    public final TextView cap;
    public final ImageView coordinateFormat;
    public final ConstraintLayout premiumTopbar;
    public final SearchView latitudeSearch;
    public final SearchView longitudeSearch;

    /**
     * Eighteen positional views: eight ImageViews, five TextViews and three SearchViews. Swapping
     * two of one kind compiles but binds the wrong view.
     */
    public FragmentMapBinding(ConstraintLayout root,
            TextView Latitude,
            TextView Longitude,
            TextView setcoform,
            ImageView scanQrButton,
            ImageView shareIcon,
            ImageView notificationIcon,
            TextView coordinatesystem,
            ImageView copyIcon,
            SearchView btnSearchBar,
            ImageView sosButton,
            ImageView searchCoordinatesButton,
            ImageView logArea,
            TextView cap,
            ImageView coordinateFormat,
            ConstraintLayout premiumTopbar,
            SearchView latitudeSearch,
            SearchView longitudeSearch) {
        this.root = root;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.setcoform = setcoform;
        this.scanQrButton = scanQrButton;
        this.shareIcon = shareIcon;
        this.notificationIcon = notificationIcon;
        this.coordinatesystem = coordinatesystem;
        this.copyIcon = copyIcon;
        this.btnSearchBar = btnSearchBar;
        this.sosButton = sosButton;
        this.searchCoordinatesButton = searchCoordinatesButton;
        this.logArea = logArea;
        this.cap = cap;
        this.coordinateFormat = coordinateFormat;
        this.premiumTopbar = premiumTopbar;
        this.latitudeSearch = latitudeSearch;
        this.longitudeSearch = longitudeSearch;
    }
}
