// Stand-in for the item-selected listener NavigationUI.setupWithNavController gives a navigation bar (AndroidX navigation-ui):
// it owns the NavController; MenuDispatcher's default branch holds what it does.
package androidx.navigation.ui;

import com.google.android.material.navigation.NavigationBarView;

public final class ItemSelectedHandler implements NavigationBarView.OnItemSelectedListener {
    public final Object owner;

    public ItemSelectedHandler(Object owner) {
        this.owner = owner;
    }
}
