package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView row holder base of the app's lists. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
