/*
 * Holds the scrolling root and the one button of the premium-member screen; the constructor sets
 * both once and checks nothing, so a null argument stays null.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ScrollView;

/** View binding of res/layout/fragment_premium_member.xml; ObjectFactory kind 13 finds the views and calls the constructor in this order. */
public final class PremiumMemberBinding {
    public final ScrollView root;
    public final ImageView button;

    public PremiumMemberBinding(ScrollView root,
            ImageView button) {
        this.root = root;
        this.button = button;
    }
}
