// Stand-in for androidx.appcompat.view.menu.MenuPopup (AndroidX appcompat): the shown popup, here a platform PopupMenu.
package androidx.appcompat.view.menu;

import android.widget.PopupMenu;

public class MenuPopup {
    public final PopupMenu popup;

    public MenuPopup(PopupMenu popup) {
        this.popup = popup;
    }

    public void setForceShowIcon(boolean force) {
        popup.setForceShowIcon(force);
    }
}
