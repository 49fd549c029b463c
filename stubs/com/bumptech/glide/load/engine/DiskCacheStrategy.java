// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (Glide), only NONE.
// Nothing is cached by this stand-in, whatever the strategy.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
