// Stand-in for the item-selected listener NavigationUI.setupWithNavController gives a navigation bar (AndroidX navigation-ui):
// it owns the NavController; MenuDispatcher's default branch holds what it does.
package callbacks;

import navigationbar.OnItemSelectedListener;

public final class ItemSelectedHandler implements OnItemSelectedListener {
    public final Object owner;

    public ItemSelectedHandler(Object owner) {
        this.owner = owner;
    }
}
