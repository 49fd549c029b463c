/*
 * Holds the second onboarding page's root and its next button, both final and set only by the
 * constructor, which stores them without checks.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_on_boarding_two.xml; ObjectFactory kind 18 finds the views and calls the constructor in this order. */
public final class FragmentOnBoardingTwoBinding {
    public final ConstraintLayout root;
    public final ImageView nextButton;

    public FragmentOnBoardingTwoBinding(ConstraintLayout root,
            ImageView nextButton) {
        this.root = root;
        this.nextButton = nextButton;
    }
}
