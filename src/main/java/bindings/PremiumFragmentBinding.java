/*
 * Plain holder of the premium screen's views: fifteen final references, each assigned once in the
 * constructor. Several parameters share a type: seven TextViews, three ImageViews and three
 * ConstraintLayouts. Swapping two same-typed arguments still compiles but wires the wrong view
 * into the field.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.gpscoordinates.utils.CustomScrollView;

/** View binding of res/layout/fragment_premium.xml; ObjectFactory kind 11 finds the views and calls the constructor in this order. */
public final class PremiumFragmentBinding {
    public final ConstraintLayout root;
    public final ImageView firstLinkButton;
    /**
     * The third and fourth link buttons are TextViews while the first and second are ImageViews,
     * so code that sets text or images on them must pick the matching kind.
     */
    public final TextView fourthLinkButton;
    public final ImageView secondLinkButton;
    public final ImageView spacer;
    public final ConstraintLayout firstPlanCard;
    public final TextView firstPlanTitle;
    public final ScrollView scrollContainer;
    /**
     * scrollContainer is a platform ScrollView and scrollView is the app's CustomScrollView; they
     * are separate fields.
     */
    public final CustomScrollView scrollView;
    public final TextView firstPlanSubtitle;
    public final TextView secondPlanSubtitle;
    public final TextView button;
    public final TextView thirdLinkButton;
    public final ConstraintLayout secondPlanCard;
    public final TextView secondPlanTitle;

    /**
     * Parameter order matches field order, so reordering one means reordering the other and every
     * call site.
     */
    public PremiumFragmentBinding(ConstraintLayout root,
            ImageView firstLinkButton,
            TextView fourthLinkButton,
            ImageView secondLinkButton,
            ImageView spacer,
            ConstraintLayout firstPlanCard,
            TextView firstPlanTitle,
            ScrollView scrollContainer,
            CustomScrollView scrollView,
            TextView firstPlanSubtitle,
            TextView secondPlanSubtitle,
            TextView button,
            TextView thirdLinkButton,
            ConstraintLayout secondPlanCard,
            TextView secondPlanTitle) {
        this.root = root;
        this.firstLinkButton = firstLinkButton;
        this.fourthLinkButton = fourthLinkButton;
        this.secondLinkButton = secondLinkButton;
        this.spacer = spacer;
        this.firstPlanCard = firstPlanCard;
        this.firstPlanTitle = firstPlanTitle;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        this.firstPlanSubtitle = firstPlanSubtitle;
        this.secondPlanSubtitle = secondPlanSubtitle;
        this.button = button;
        this.thirdLinkButton = thirdLinkButton;
        this.secondPlanCard = secondPlanCard;
        this.secondPlanTitle = secondPlanTitle;
    }
}
