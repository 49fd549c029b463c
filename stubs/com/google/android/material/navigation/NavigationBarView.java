// Stand-in for com.google.android.material.navigation.NavigationBarView (Material): a row of items from the app:menu resource;
// a clicked or selected item goes to the menu's callback (MenuDispatcher kind 3) and is checked unless that consumes it.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.menu.MenuDispatcher;
import androidx.appcompat.view.menu.MenuBuilder;

public abstract class NavigationBarView extends FrameLayout {
    public OnItemSelectedListener selectedListener;
    private final MenuBuilder menu;

    protected NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(context);
        menu.callback = new MenuDispatcher(3, this);
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    /** Adds the items of the menu resource, one checkable item view each (its id is the item id), the first checked. */
    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        LinearLayout menuView = new LinearLayout(getContext());
        // No item cap: Material's bottom bar throws when the menu has more than five items, while
        // this adds them all.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            menu.setGroupCheckable(item.getGroupId(), true, true);
            TextView itemView = new TextView(getContext());
            itemView.setId(item.getItemId());
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            itemView.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            menuView.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        addView(menuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public Menu getMenu() {
        return menu;
    }

    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return 0;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && !menu.performItemAction(item)) {
            item.setChecked(true);
        }
    }

    /** Its one method, onNavigationItemSelected, survives only inlined into MenuDispatcher's default branch, so no member is left here. */
    public interface OnItemSelectedListener {
    }
}
