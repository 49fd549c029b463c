// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper (AndroidX appcompat): shows a MenuBuilder's items in a
// platform PopupMenu at the anchor and hands a clicked item back to the MenuBuilder's callback.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public View anchorView;
    public boolean forceShowIcon;
    public MenuPopup popupView;
    private boolean showing;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, MenuBuilder menu,
            boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.menu = menu;
    }

    public boolean isShowing() {
        return showing;
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        // Offsets, showTitle, the style arguments and overflowOnly are all ignored here. Items are
        // copied once, so later changes to the MenuBuilder do not reach an open popup.
        PopupMenu popup = new PopupMenu(context, anchorView);
        Menu shown = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            shown.add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle())
                    .setIcon(item.getIcon()).setVisible(item.isVisible()).setEnabled(item.isEnabled());
        }
        popupView = new MenuPopup(popup);
        popupView.setForceShowIcon(forceShowIcon);
        popup.setOnMenuItemClickListener(item -> menu.performIdentifierAction(item.getItemId(), 0));
        popup.setOnDismissListener(p -> showing = false);
        popup.show();
        showing = true;
    }
}
