// Stand-in for static helpers that a code shrinker merged into com.bumptech.glide.d_2 (from AndroidX viewbinding,
// navigation-ui and core's ShareCompat), only the ones this app calls.
package com.bumptech.glide;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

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

    /** ShareCompat: puts the shared streams into the intent's clip data and grants read access to them. */
    public static void o(Intent intent, ArrayList<Uri> streams) {
        ClipData clip = new ClipData(null, new String[]{intent.getType()}, new ClipData.Item(streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clip.addItem(new ClipData.Item(streams.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
