// Stand-in for androidx.navigation.NavHostController (AndroidX navigation): the controller a NavHostFragment owns, with its
// lifecycle owner and view model (set by ObjectFactory kind 4).
package androidx.navigation;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavControllerViewModel;

public class NavHostController extends NavController {
    public LifecycleOwner lifecycleOwner;
    /** Registered with the host's lifecycle; back stack entries have no lifecycles of their own here, so it has nothing to drive. */
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
    };
    public NavControllerViewModel viewModel;

    public NavHostController(Context context) {
        super(context);
    }
}
