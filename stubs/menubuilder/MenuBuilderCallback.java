// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (AndroidX appcompat).
package menubuilder;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    /** onMenuModeChange: the menu's presentation changed (e.g. it is being dismissed). */
    void dismissMenu(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
