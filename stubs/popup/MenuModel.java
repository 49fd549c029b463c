// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AndroidX appcompat) under the popup's name.
package popup;

import android.content.Context;

import menubuilder.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
