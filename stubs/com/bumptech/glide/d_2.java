// Stand-in for static helpers that a code shrinker merged into com.bumptech.glide.d_2 (from AndroidX viewbinding,
// navigation-ui), only the ones this app calls.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import navigation.NavDestination;

public final class d_2 {
    /** ViewBindings.findChildViewById: the first view with this id below root's children, or null. */
    public static View g(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** NavigationUI.matchDestination: whether the destination or one of its parents has this id. */
    public static boolean n(NavDestination destination, int destId) {
        for (NavDestination d = destination; d != null; d = d.parent) {
            if (d.id == destId) {
                return true;
            }
        }
        return false;
    }
}
