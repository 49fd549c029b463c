package app.ui.locations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds nothing to RecyclerView.ViewHolder. Row views are found through itemView.
 */
public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public LocationViewHolder(View view) {
        super(view);
    }
}
