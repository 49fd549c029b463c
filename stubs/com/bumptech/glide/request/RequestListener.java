// Stand-in for com.bumptech.glide.request.RequestListener (Glide), only the member this app calls.
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;

public interface RequestListener {
    /**
     * Three arguments and no result here; Glide's takes the target and isFirstResource too and
     * returns a boolean.
     */
    void onResourceReady(Object resource, Object model, DataSource dataSource);
}
