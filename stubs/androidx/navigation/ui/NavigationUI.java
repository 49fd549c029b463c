// Stand-in for androidx.navigation.ui.NavigationUI (AndroidX navigation-ui): ties a bottom navigation bar to a NavController.
package androidx.navigation.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;

import androidx.navigation.NavDestination;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationUI {
    private NavigationUI() {
    }

    /**
     * Selected items navigate to the destination of the same id (the bar's MenuDispatcher reads the controller from
     * the ItemSelectedHandler), and the item matching each new destination is checked.
     */
    public static void setupWithNavController(NavigationBarView navigationBarView, NavController navController) {
        navigationBarView.selectedListener = new ItemSelectedHandler(navController);
        WeakReference<NavigationBarView> weakReference = new WeakReference<>(navigationBarView);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                NavigationBarView view = weakReference.get();
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = view.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (matchDestination(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }

    /** Whether the destination or one of its parents has this id. */
    public static boolean matchDestination(NavDestination destination, int destId) {
        for (NavDestination d = destination; d != null; d = d.parent) {
            if (d.id == destId) {
                return true;
            }
        }
        return false;
    }
}
