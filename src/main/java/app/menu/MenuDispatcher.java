/*
 * Routes menu and layout callbacks to one of several owners, picking the branch by the integer
 * kind given at construction and casting target to the type that branch expects, so a kind paired
 * with the wrong target type fails with ClassCastException. Menu mode changes either forward to an
 * ActionMenuView's own callback or, for a Toolbar whose overflow is not showing, have each menu
 * provider's host prepare the menu. Item selection goes to a toolbar's menu host, to a Map
 * fragment's copy, details and share actions, or to NavController navigation for a navigation bar.
 * The two edge methods measure a RecyclerView child's outer bounds.
 */
package app.menu;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuViewItemClickListener;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ViewBoundsCheck;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.Map;

import androidx.navigation.ui.ItemSelectedHandler;
import app.model.CaptureResult;
import databinding.DialogBinding2;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.MapClickListener;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuProvider;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;
import state.AppState;
import utils.ViewUtils;

// Shared callback; kind selects which owner the target is.
public final class MenuDispatcher implements ViewBoundsCheck.Callback, MenuBuilder.Callback {

    /**
     * Selects the switch branch in every method, and its meaning differs per method: 0 is an
     * ActionMenuView for menu callbacks but horizontal measurement for the edge methods.
     */
    public final int kind;
    /**
     * Owner the selected branch acts on; it is cast on each call and never checked in advance.
     */
    public final Object target;

    /**
     * Kind and target are stored as given, with no validation.
     */
    public MenuDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Kinds other than 0 and 1 make a mode change a no-op.
        switch (this.kind) {
            case 0: {
                // The event is forwarded only when the ActionMenuView has a callback installed; a
                // null one drops it.
                MenuBuilder.Callback menuBuilderCallback = ((ActionMenuView) this.target).mMenuBuilderCallback;
                if (menuBuilderCallback != null) {
                    menuBuilderCallback.onMenuModeChange(menuBuilder);
                }
                break;
            }
            case 1: {
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuView actionMenuView = toolbar.mMenuView;
                ActionMenuPresenter actionMenuPresenter = actionMenuView.mPresenter;
                // Menu providers are prepared only while no overflow popup is showing; with no
                // presenter at all the overflow counts as closed.
                if (actionMenuPresenter == null || !actionMenuPresenter.isOverflowMenuShowing()) {
                    for (MenuProvider menuProvider : toolbar.mMenuHostHelper.mMenuProviders) {
                        menuProvider.host.prepareMenu();
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (this.kind) {
            case 0: {
                // Without an item click listener the ActionMenuView reports the item as unhandled.
                ActionMenuView.OnMenuItemClickListener itemClickListener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
                if (itemClickListener == null) {
                    return false;
                }
                // The listener must be a MenuViewItemClickListener whose owner is a Toolbar; any
                // other implementation throws ClassCastException here.
                MenuViewItemClickListener clickListener = (MenuViewItemClickListener) itemClickListener;
                // True when the toolbar's menu host helper consumed the selection; otherwise the
                // item is reported unhandled.
                if (((Toolbar) clickListener.owner).mMenuHostHelper.onMenuItemSelected()) {
                    return true;
                }
                ((Toolbar) clickListener.owner).getClass();
                return false;
            }
            case 1: {
                // A Toolbar target never handles item selection in this method.
                return false;
            }
            case 2: {
                Map map = (Map) target;
                com.google.android.gms.internal.play_billing.T_2.f("menu", menuBuilder);
                com.google.android.gms.internal.play_billing.T_2.f("item", menuItem);
                // Item ids are compared one by one; an id matching none of the three still reaches
                // the final return true, so this kind reports every item as handled.
                if (menuItem.getItemId() == R.id.miCopyAll) {
                    map.copyLocation();
                } else if (menuItem.getItemId() == R.id.miDetails) {
                    CaptureResult location = AppState.current;
                    // With no captured location yet, only a toast is shown and no dialog is built.
                    if (location == null) {
                        ViewUtils.showToast(map, "No location fetched");
                    } else {
                        // The dialog held in map.locationDialog is passed for dismissal before the
                        // field is overwritten with a new one.
                        ViewUtils.dismissDialog(map.locationDialog);
                        Context context = map.attachedContext;
                        com.google.android.gms.internal.play_billing.T_2.c(context);
                        Dialog dialog = new Dialog(context);
                        map.locationDialog = dialog;
                        DialogBinding2 binding = DialogBinding2.inflate(map.getLayoutInflater());
                        Dialog dialog2 = map.locationDialog;
                        if (dialog2 != null) {
                            dialog2.setContentView(binding.root);
                        }
                        // Save goes to a listener holding both the binding and the fragment; close
                        // goes to a fragment listener selected by its integer code.
                        binding.saveButton.setOnClickListener(new DialogClickListener(binding, map, 0));
                        binding.closeButton.setOnClickListener(new MapClickListener(map, 11));
                        Dialog dialog3 = map.locationDialog;
                        if (dialog3 != null) {
                            ViewUtils.prepareDialog(dialog3);
                            dialog3.show();
                        }
                    }
                } else if (menuItem.getItemId() == R.id.miShare) {
                    map.shareLocation();
                }
                return true;
            }
            default: {
                NavigationBarView navigationBarView = (NavigationBarView) this.target;
                navigationBarView.getClass();
                // Navigation runs only when the bar has a selected listener; otherwise the final
                // return false reports the item unhandled.
                OnItemSelectedListener listener = navigationBarView.selectedListener;
                if (listener != null) {
                    // The listener's owner must be the NavController to navigate with, or the cast
                    // throws.
                    NavController navController = (NavController) ((ItemSelectedHandler) listener).owner;
                    com.google.android.gms.internal.play_billing.T_2.f("$navController", navController);
                    com.google.android.gms.internal.play_billing.T_2.f("item", menuItem);
                    NavDestination currentDestination = navController.getCurrentDestination();
                    com.google.android.gms.internal.play_billing.T_2.c(currentDestination);
                    // The target id is looked up from the current destination's parent graph to
                    // pick the transition set below.
                    NavGraph parent = currentDestination.parent;
                    com.google.android.gms.internal.play_billing.T_2.c(parent);
                    int enterAnim;
                    int exitAnim;
                    int popEnterAnim;
                    int popExitAnim;
                    // Activity destinations use a different set of transition resources
                    if (parent.findNode(menuItem.getItemId(), true) instanceof ActivityNavigator.Destination) {
                        enterAnim = 2130772012;
                        exitAnim = 2130772013;
                        popEnterAnim = 2130772014;
                        popExitAnim = 2130772015;
                    } else {
                        enterAnim = 2130837538;
                        exitAnim = 2130837539;
                        popEnterAnim = 2130837540;
                        popExitAnim = 2130837541;
                    }
                    int popUpToId;
                    boolean popUpToSaveState;
                    // Items outside the secondary category pop back to the graph's start destination
                    if ((menuItem.getOrder() & 196608) == 0) {
                        // Items without those order bits pop back to the graph's start destination
                        // and save the popped destinations' state.
                        popUpToId = NavGraph.findStartDestination(navController.getGraph()).id;
                        popUpToSaveState = true;
                    } else {
                        // -1 means no pop-up target, so these items are pushed on top of the
                        // current back stack.
                        popUpToId = -1;
                        popUpToSaveState = false;
                    }
                    // In order: launch single-top, restore saved state, pop-up target,
                    // non-inclusive pop, save popped state, then the four animations chosen above.
                    NavOptions navOptions = new NavOptions(true, true, popUpToId, false, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
                    try {
                        // navigate throws IllegalArgumentException when the id cannot be reached
                        // from the current destination, which the catch below handles.
                        navController.navigate(menuItem.getItemId(), null, navOptions);
                        // True comes back when there is no destination afterwards or when the
                        // NavigationUI.matchDestination check fails. If the check passes, control falls through to return
                        // false.
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination == null) {
                            return true;
                        }
                        if (!NavigationUI.matchDestination(destination, menuItem.getItemId())) {
                            return true;
                        }
                    } catch (IllegalArgumentException e) {
                        // Unreachable items are logged with the item's display name and the
                        // current destination, then reported as handled.
                        int itemId = menuItem.getItemId();
                        Log.i("NavigationUI", new StringBuilder("Ignoring onNavDestinationSelected for MenuItem ").append(NavDestination.getDisplayName(navController.context, itemId)).append(" as it cannot be found from the current destination ").append(navController.getCurrentDestination()).toString(), e);
                        return true;
                    }
                }
                // Reached without a listener, or after navigation when the current destination
                // matches the item id.
                return false;
            }
        }
    }

    /**
     * Kind 0 measures the right edge and any other kind the bottom edge; target must be a
     * RecyclerView.LayoutManager or the cast throws.
     */
    public int getEndEdge(View view) {
        switch (this.kind) {
            case 0: {
                RecyclerView.LayoutManager m = (RecyclerView.LayoutManager) this.target;
                // Outer end is the view edge plus the item decoration inset plus the margin, e.g.
                // right 100, inset 4, margin 8 gives 112.
                return view.getRight() + ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams) ((RecyclerView.LayoutParams) view.getLayoutParams())).rightMargin;
            }
            default: {
                RecyclerView.LayoutManager m2 = (RecyclerView.LayoutManager) this.target;
                return view.getBottom() + ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.bottom + ((ViewGroup.MarginLayoutParams) ((RecyclerView.LayoutParams) view.getLayoutParams())).bottomMargin;
            }
        }
    }

    /**
     * Mirror of getEndEdge: the left edge for kind 0, the top edge otherwise.
     */
    public int getStartEdge(View view) {
        switch (this.kind) {
            case 0: {
                RecyclerView.LayoutManager m = (RecyclerView.LayoutManager) this.target;
                // Inset and margin are subtracted, e.g. left 20, inset 4, margin 8 gives 8, so the
                // result can fall below zero for views near the parent's edge.
                return view.getLeft() - ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.left - ((ViewGroup.MarginLayoutParams) ((RecyclerView.LayoutParams) view.getLayoutParams())).leftMargin;
            }
            default: {
                RecyclerView.LayoutManager m2 = (RecyclerView.LayoutManager) this.target;
                // Same subtraction vertically: top minus the decoration's top inset minus the top
                // margin.
                return view.getTop() - ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.top - ((ViewGroup.MarginLayoutParams) ((RecyclerView.LayoutParams) view.getLayoutParams())).topMargin;
            }
        }
    }
}
