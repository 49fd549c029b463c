package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_find_distance.xml; FindDistanceBindingFactory type 0 finds the views and calls the constructor in this order. */
public final class FindDistanceBinding {
    public final ConstraintLayout root;
    public final ImageView btnMapType;
    public final SearchView startLocationSearch;
    public final SearchView endLocationSearch;
    public final ImageView btnShowInMap;
    public final ImageView btnUnitMenu;
    public final ConstraintLayout constraintDistanceData;
    public final LinearLayout unitButton;
    public final ImageView btnInfo;
    public final TextView distanceText;
    public final TextView unitText;

    public FindDistanceBinding(ConstraintLayout root,
            ImageView btnMapType,
            SearchView startLocationSearch,
            SearchView endLocationSearch,
            ImageView btnShowInMap,
            ImageView btnUnitMenu,
            ConstraintLayout constraintDistanceData,
            LinearLayout unitButton,
            ImageView btnInfo,
            TextView distanceText,
            TextView unitText) {
        this.root = root;
        this.btnMapType = btnMapType;
        this.startLocationSearch = startLocationSearch;
        this.endLocationSearch = endLocationSearch;
        this.btnShowInMap = btnShowInMap;
        this.btnUnitMenu = btnUnitMenu;
        this.constraintDistanceData = constraintDistanceData;
        this.unitButton = unitButton;
        this.btnInfo = btnInfo;
        this.distanceText = distanceText;
        this.unitText = unitText;
    }
}
