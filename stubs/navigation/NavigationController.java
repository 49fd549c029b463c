// Stand-in for androidx.navigation.NavController under the name ObjectFactory kind 3 uses; the one class is androidx.navigation.NavController.
package navigation;

import android.content.Context;

public abstract class NavigationController extends NavController {
    protected NavigationController(Context context) {
        super(context);
    }
}
