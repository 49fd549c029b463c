// Stand-in for com.bumptech.glide.Glide, only the members this app calls.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide glide;

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        // A new RequestManager on each call; Glide reuses one per context.
        return new RequestManager(get(context), context);
    }
}
