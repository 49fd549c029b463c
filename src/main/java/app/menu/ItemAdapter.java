package app.menu;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView adapter base of the app's lists. */
public abstract class ItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
