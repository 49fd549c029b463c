// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX appcompat), with the fields this app reads
// (private in appcompat, public here): its action menu view and its menu-host helper.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public final ActionMenuView mMenuView;
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
        // Created eagerly here, whereas AppCompat's Toolbar builds its menu view only when it is
        // needed.
        mMenuView = new ActionMenuView(context);
        addView(mMenuView);
    }
}
