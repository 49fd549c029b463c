// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (Material components): lays its rows out
// like a list; refreshKeylineState() refreshes the layout.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final void refreshKeylineState() {
        requestLayout();
    }
}
