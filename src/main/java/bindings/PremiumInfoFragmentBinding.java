/*
 * Holds the root layout and the single button of the premium-info screen as final references; the
 * constructor only stores what it is given, with no lookup or null check.
 */
package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_premium_info.xml; ObjectFactory kind 12 finds the views and calls the constructor in this order. */
public final class PremiumInfoFragmentBinding {
    public final ConstraintLayout root;
    public final ImageView button;

    public PremiumInfoFragmentBinding(ConstraintLayout root,
            ImageView button) {
        this.root = root;
        this.button = button;
    }
}
