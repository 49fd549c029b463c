// Stand-in for AndroidX viewbinding's ViewBindings.findChildViewById under the shrunk name com.bumptech.glide.d_2.g.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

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
}
