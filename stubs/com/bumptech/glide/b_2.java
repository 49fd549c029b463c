// Stand-in for com.bumptech.glide.Glide under its shrunk name b_2: d(Context) is Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static b_2 glide;

    public static synchronized b_2 get(Context context) {
        if (glide == null) {
            glide = new b_2();
        }
        return glide;
    }

    public static o_2 d(Context context) {
        return new o_2(get(context), context);
    }
}
