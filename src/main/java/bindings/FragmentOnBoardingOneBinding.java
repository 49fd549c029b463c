/*
 * Holds the onboarding layout's root and its one image button as final fields. Callers must pass
 * the arguments in the constructor's order.
 */
package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_on_boarding_one.xml; ObjectFactory kind 10 finds the views and calls the constructor in this order. */
public final class FragmentOnBoardingOneBinding {
    public final ConstraintLayout root;
    public final ImageView button;

    public FragmentOnBoardingOneBinding(ConstraintLayout root,
            ImageView button) {
        this.root = root;
        this.button = button;
    }
}
