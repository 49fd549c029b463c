// Stand-in for androidx.appcompat.view.menu.MenuPopup (AndroidX appcompat): the shown popup, here a platform PopupMenu.
package popup;

import android.widget.PopupMenu;

public class PopupMenuView {
    public final PopupMenu popup;

    public PopupMenuView(PopupMenu popup) {
        this.popup = popup;
    }

    public void setForceShowIcon(boolean force) {
        popup.setForceShowIcon(force);
    }
}
