// Stand-in for androidx.core.view.MenuHostHelper (AndroidX core), as Toolbar's mMenuHostHelper: the menu providers of a host.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuProvider> mMenuProviders = new CopyOnWriteArrayList<>();

    /** True when one of the providers handles the selected item. */
    public boolean onMenuItemSelected() {
        for (MenuProvider entry : mMenuProviders) {
            if (entry.host.onMenuItemSelected()) {
                return true;
            }
        }
        return false;
    }
}
