// Stand-in for the item-click listener appcompat's Toolbar gives its ActionMenuView (AndroidX appcompat): the toolbar's menu
// providers get the item.
package callbacks;

import androidx.appcompat.widget.ActionMenuView;

public final class IndexedRunnable implements ActionMenuView.OnMenuItemClickListener {
    public final Object owner;

    public IndexedRunnable(Object owner) {
        this.owner = owner;
    }
}
