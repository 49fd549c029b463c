package app.menu;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's LayoutParams (with decorInsets) as MenuDispatcher's edge helpers name them. */
public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
