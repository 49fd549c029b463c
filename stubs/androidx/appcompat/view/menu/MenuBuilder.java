// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AndroidX appcompat): a real android Menu (the one a
// platform PopupMenu holds) whose performed items go to its callback.
package androidx.appcompat.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

public class MenuBuilder implements Menu {
    public Callback callback;
    private final Menu menu;

    public MenuBuilder(Context context) {
        this.menu = new PopupMenu(context, new View(context)).getMenu();
    }

    /** Hands the item to the callback; true when the callback handled it. */
    public boolean performItemAction(MenuItem item) {
        // Only the callback ever sees the item, and the menu stays open. AppCompat first tries the
        // item's own click listener, then the callback, then the item's intent, and it closes the
        // menu once the item is handled.
        return item != null && item.isEnabled() && callback != null && callback.onMenuItemSelected(this, item);
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return performItemAction(findItem(id));
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        // keyCode, flags and numeric shortcuts are ignored, and the first item whose alphabetic
        // shortcut equals the typed character wins. AppCompat also picks alphabetic or numeric
        // shortcuts by qwerty mode and only considers enabled items.
        for (int i = 0; i < size(); i++) {
            MenuItem item = getItem(i);
            if (item.getAlphabeticShortcut() == Character.toLowerCase((char) event.getUnicodeChar())) {
                return performItemAction(item);
            }
        }
        return false;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return menu.add(title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return menu.add(titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return menu.add(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return menu.add(groupId, itemId, order, titleRes);
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return menu.addSubMenu(title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return menu.addSubMenu(titleRes);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return menu.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return menu.addSubMenu(groupId, itemId, order, titleRes);
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        return menu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
    }

    @Override
    public void removeItem(int id) {
        menu.removeItem(id);
    }

    @Override
    public void removeGroup(int groupId) {
        menu.removeGroup(groupId);
    }

    @Override
    public void clear() {
        menu.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        menu.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        menu.setGroupVisible(group, visible);
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        menu.setGroupEnabled(group, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return menu.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int id) {
        return menu.findItem(id);
    }

    @Override
    public int size() {
        return menu.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return menu.getItem(index);
    }

    @Override
    public void close() {
        menu.close();
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return menu.isShortcutKey(keyCode, event);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        menu.setQwertyMode(isQwerty);
    }

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        /** The menu's presentation changed (e.g. it is being dismissed). */
        void onMenuModeChange(MenuBuilder menu);
    }
}
