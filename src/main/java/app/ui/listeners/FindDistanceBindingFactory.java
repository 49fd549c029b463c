package app.ui.listeners;

import com.example.gpscoordinates.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.example.gpscoordinates.fragments.FindDistance;

import databinding.DistanceDialogBinding;
import databinding.FindDistanceBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds one of two view bindings for the FindDistance fragment, chosen by type: 0 gives the main
 * screen binding, and every other value gives the distance dialog binding. Each call inflates a
 * new view tree.
 */
public final class FindDistanceBindingFactory extends Lambda<Object> implements Function0<Object> {
    public final int type;
    public final FindDistance fragment;

    public FindDistanceBindingFactory(FindDistance findDistance, int i) {
        super(0);
        this.type = i;
        this.fragment = findDistance;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Inflated with no parent and not attached, so the caller decides where the root
                // goes. The root must be a ConstraintLayout, because it is cast to one when the
                // binding is built.
                View viewInflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_find_distance, null, false);
                // i always holds the ID currently being looked up. When a lookup returns null, the
                // exception below names exactly that view. Lookups run in a fixed order, so the
                // first missing view is the one reported.
                int i = R.id.btnMapType;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnMapType);
                if (imageView != null) {
                    i = R.id.searchView;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(viewInflate, R.id.searchView);
                    if (searchView != null) {
                        i = R.id.endLocationSearch;
                        SearchView searchView2 = (SearchView) ViewBindings.findChildViewById(viewInflate, R.id.endLocationSearch);
                        if (searchView2 != null) {
                            i = R.id.btnDirections;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnDirections);
                            if (imageView2 != null) {
                                i = R.id.btnUnitMenu;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnUnitMenu);
                                if (imageView3 != null) {
                                    i = R.id.constraintDistanceData;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.constraintDistanceData);
                                    if (constraintLayout != null) {
                                        i = R.id.distanceContainer;
                                        // Some views are only checked for presence and never
                                        // passed to the binding. The layout must still contain
                                        // them, or inflation fails here.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.distanceContainer) != null) {
                                            i = R.id.unitButton;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.unitButton);
                                            if (linearLayout != null) {
                                                i = R.id.unitLabel;
                                                if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.unitLabel) != null) {
                                                    i = R.id.btnInfo;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnInfo);
                                                    if (imageView4 != null) {
                                                        i = R.id.distanceMap;
                                                        if ((FragmentContainerView) ViewBindings.findChildViewById(viewInflate, R.id.distanceMap) != null) {
                                                            i = R.id.topBar;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.topBar) != null) {
                                                                i = R.id.distanceText;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.distanceText);
                                                                if (textView != null) {
                                                                    i = R.id.screenTitle;
                                                                    if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.screenTitle) != null) {
                                                                        i = R.id.unitText;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.unitText);
                                                                        if (textView2 != null) {
                                                                            // Reached only when all fourteen lookups found their
                                                                            // view.
                                                                            return new FindDistanceBinding((ConstraintLayout) viewInflate, imageView, searchView, searchView2, imageView2, imageView3, constraintLayout, linearLayout, imageView4, textView, textView2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup falls through to here. getResourceName turns the ID left in i
                // into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            // Every type other than 0 lands here, not only type 1.
            default:
                View viewInflate2 = this.fragment.getLayoutInflater().inflate(R.layout.distance_dialog, null, false);
                int i2 = R.id.satelliteOption;
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.satelliteOption);
                if (imageView5 != null) {
                    i2 = R.id.terrainOption;
                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.terrainOption);
                    if (imageView6 != null) {
                        i2 = R.id.normalOption;
                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.normalOption);
                        if (imageView7 != null) {
                            i2 = R.id.mapTypeClose;
                            if ((ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.mapTypeClose) != null) {
                                i2 = R.id.hybridOption;
                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.hybridOption);
                                if (imageView8 != null) {
                                    i2 = R.id.satelliteLabel;
                                    if ((TextView) ViewBindings.findChildViewById(viewInflate2, R.id.satelliteLabel) != null) {
                                        i2 = R.id.terrainLabel;
                                        if ((TextView) ViewBindings.findChildViewById(viewInflate2, R.id.terrainLabel) != null) {
                                            i2 = R.id.normalLabel;
                                            if ((TextView) ViewBindings.findChildViewById(viewInflate2, R.id.normalLabel) != null) {
                                                i2 = R.id.hybridLabel;
                                                if ((TextView) ViewBindings.findChildViewById(viewInflate2, R.id.hybridLabel) != null) {
                                                    // Nine views are required, but only four images go
                                                    // to the binding. The four text views must exist
                                                    // even though nothing keeps a reference to them.
                                                    return new DistanceDialogBinding((ConstraintLayout) viewInflate2, imageView5, imageView6, imageView7, imageView8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
        }
    }
}
