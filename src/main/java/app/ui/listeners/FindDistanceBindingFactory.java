/*
 * Builds view-binding objects for the FindDistance fragment on demand. invoke() inflates one of
 * two layouts through the fragment's LayoutInflater, looks up the required child views in a fixed
 * order, and wraps the root and the needed children in a FindDistanceBinding (type 0) or a
 * DistanceDialogBinding (any other type). The type given at construction decides which layout
 * every invoke() call produces. Each call inflates a new, unattached hierarchy and keeps no
 * reference to it. The first missing child stops the lookups and is reported by its resource name
 * in a NullPointerException.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.fragments.FindDistance;

import databinding.DistanceDialogBinding;
import databinding.FindDistanceBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Acts as a zero-argument function, so a caller can hold it and build the binding later; the
 * Lambda super constructor gets arity 0 to match Function0.
 */
public final class FindDistanceBindingFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the layout: 0 yields the main FindDistance binding, and every other value, negative
     * ones included, yields the distance dialog binding.
     */
    public final int type;
    /**
     * Only getLayoutInflater() is called on it; the inflated views go back to the caller and are
     * never stored here.
     */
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
                // A null parent with attachToRoot false returns the layout's own root unattached,
                // so attaching it is up to whoever receives the binding.
                View viewInflate = this.fragment.getLayoutInflater().inflate(2131427381, null, false);
                // i is set to each id just before that id is looked up, so when a lookup comes
                // back null, the throw below names exactly that view; for example, if the second
                // SearchView lookup fails, i still holds the id assigned on the line before it.
                int i = 2131230905;
                ImageView imageView = (ImageView) d_2.g(viewInflate, 2131230905);
                if (imageView != null) {
                    i = 2131230916;
                    SearchView searchView = (SearchView) d_2.g(viewInflate, 2131230916);
                    if (searchView != null) {
                        i = 2131230917;
                        SearchView searchView2 = (SearchView) d_2.g(viewInflate, 2131230917);
                        if (searchView2 != null) {
                            i = 2131230920;
                            ImageView imageView2 = (ImageView) d_2.g(viewInflate, 2131230920);
                            if (imageView2 != null) {
                                i = 2131230927;
                                ImageView imageView3 = (ImageView) d_2.g(viewInflate, 2131230927);
                                if (imageView3 != null) {
                                    i = 2131230964;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) d_2.g(viewInflate, 2131230964);
                                    if (constraintLayout != null) {
                                        i = 2131230967;
                                        // Some views are only checked for presence and are not
                                        // kept: the layout must contain them, but the binding has
                                        // no field for them.
                                        if ((ConstraintLayout) d_2.g(viewInflate, 2131230967) != null) {
                                            i = 2131231028;
                                            LinearLayout linearLayout = (LinearLayout) d_2.g(viewInflate, 2131231028);
                                            if (linearLayout != null) {
                                                i = 2131231027;
                                                if ((TextView) d_2.g(viewInflate, 2131231027) != null) {
                                                    i = 2131231037;
                                                    ImageView imageView4 = (ImageView) d_2.g(viewInflate, 2131231037);
                                                    if (imageView4 != null) {
                                                        i = 2131231099;
                                                        if ((FragmentContainerView) d_2.g(viewInflate, 2131231099) != null) {
                                                            i = 2131231358;
                                                            if ((ConstraintLayout) d_2.g(viewInflate, 2131231358) != null) {
                                                                i = 2131231377;
                                                                TextView textView = (TextView) d_2.g(viewInflate, 2131231377);
                                                                if (textView != null) {
                                                                    i = 2131231467;
                                                                    if ((TextView) d_2.g(viewInflate, 2131231467) != null) {
                                                                        i = 2131231523;
                                                                        TextView textView2 = (TextView) d_2.g(viewInflate, 2131231523);
                                                                        if (textView2 != null) {
                                                                            // Reached only when every lookup succeeded; the root
                                                                            // is cast to ConstraintLayout, so a layout with a
                                                                            // different root type fails here with
                                                                            // ClassCastException.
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
                // Shared failure path for every null lookup in the nested checks above; it turns
                // the id left in i into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            default:
                // Every non-zero type lands here and inflates the dialog layout instead of the
                // main one.
                View viewInflate2 = this.fragment.getLayoutInflater().inflate(2131427419, null, false);
                int i2 = 2131230737;
                ImageView imageView5 = (ImageView) d_2.g(viewInflate2, 2131230737);
                if (imageView5 != null) {
                    i2 = 2131230755;
                    ImageView imageView6 = (ImageView) d_2.g(viewInflate2, 2131230755);
                    if (imageView6 != null) {
                        i2 = 2131230761;
                        ImageView imageView7 = (ImageView) d_2.g(viewInflate2, 2131230761);
                        if (imageView7 != null) {
                            i2 = 2131230956;
                            if ((ImageView) d_2.g(viewInflate2, 2131230956) != null) {
                                i2 = 2131231000;
                                ImageView imageView8 = (ImageView) d_2.g(viewInflate2, 2131231000);
                                if (imageView8 != null) {
                                    i2 = 2131231478;
                                    if ((TextView) d_2.g(viewInflate2, 2131231478) != null) {
                                        i2 = 2131231487;
                                        if ((TextView) d_2.g(viewInflate2, 2131231487) != null) {
                                            i2 = 2131231488;
                                            if ((TextView) d_2.g(viewInflate2, 2131231488) != null) {
                                                i2 = 2131231489;
                                                if ((TextView) d_2.g(viewInflate2, 2131231489) != null) {
                                                    // Only four image views are passed in; the other
                                                    // five views checked above (one ImageView and four
                                                    // TextViews) must exist but are not kept.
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
                // Same reporting as the first branch, using i2, which holds the id of the dialog
                // view whose lookup failed.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
        }
    }
}
