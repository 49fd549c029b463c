package app.menu;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's LayoutManager as MenuDispatcher's edge helpers name it. */
public abstract class ItemLayoutManager extends RecyclerView.LayoutManager {
}
