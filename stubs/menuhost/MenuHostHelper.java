// Stand-in for androidx.core.view.MenuHostHelper (AndroidX core), as Toolbar's mMenuHostHelper: the menu providers of a host.
package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuProviderEntry> mMenuProviders = new CopyOnWriteArrayList<>();

    /** True when one of the providers handles the selected item. */
    public boolean handleMenuItemSelected() {
        for (MenuProviderEntry entry : mMenuProviders) {
            if (entry.host.onMenuItemSelected()) {
                return true;
            }
        }
        return false;
    }
}
