// Stand-in for androidx.appcompat.widget.ActionMenuView (AndroidX appcompat), with the fields this app reads
// (package-private in appcompat, public here).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView extends LinearLayout {
    public MenuBuilder.Callback mMenuBuilderCallback;
    public OnMenuItemClickListener mOnMenuItemClickListener;
    public ActionMenuPresenter mPresenter;

    public ActionMenuView(Context context) {
        super(context);
    }

    /**
     * Empty here, whereas AppCompat's interface declares onMenuItemClick(MenuItem).
     */
    public interface OnMenuItemClickListener {
    }
}
