// Stand-in for com.bumptech.glide.RequestManager under its shrunk name o_2: V is its Glide, W its context.
package com.bumptech.glide;

import android.content.Context;

public class o_2 {
    public final b_2 V;
    public final Context W;

    public o_2(b_2 glide, Context context) {
        this.V = glide;
        this.W = context;
    }
}
