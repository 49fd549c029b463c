// Stand-in for the item-click listener appcompat's Toolbar gives its ActionMenuView (AndroidX appcompat, Toolbar's
// mMenuViewItemClickListener): the toolbar's menu providers get the item.
package androidx.appcompat.widget;

/**
 * Here the listener only holds its owner, and no item reaches any provider.
 */
public final class MenuViewItemClickListener implements ActionMenuView.OnMenuItemClickListener {
    public final Object owner;

    public MenuViewItemClickListener(Object owner) {
        this.owner = owner;
    }
}
