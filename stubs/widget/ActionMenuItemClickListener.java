// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (AndroidX appcompat).
package widget;

import android.view.MenuItem;

public interface ActionMenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
