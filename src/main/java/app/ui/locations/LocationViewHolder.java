package app.ui.locations;

import app.menu.ItemHolder;

import android.view.View;

/**
 * Adds nothing to ItemHolder. Row views are found through itemView.
 */
public final class LocationViewHolder extends ItemHolder {
    public LocationViewHolder(View view) {
        super(view);
    }
}
