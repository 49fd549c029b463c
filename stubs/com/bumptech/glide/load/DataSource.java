// Stand-in for com.bumptech.glide.load.DataSource (Glide).
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL
}
