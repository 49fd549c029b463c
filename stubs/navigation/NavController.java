// Stand-in for androidx.navigation.NavController under the name MenuDispatcher uses; the one class is androidx.navigation.NavController.
package navigation;

import android.content.Context;

public abstract class NavController extends androidx.navigation.NavController {
    protected NavController(Context context) {
        super(context);
    }
}
