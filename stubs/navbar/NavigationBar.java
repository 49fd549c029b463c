// Stand-in for com.google.android.material.navigation.NavigationBarView (Material) under the name the settings listeners use;
// navigationbar.NavigationBarView is the one class that implements it.
package navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.FrameLayout;

public abstract class NavigationBar extends FrameLayout {
    protected NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract Menu getMenu();

    public abstract void setSelectedItemId(int itemId);
}
