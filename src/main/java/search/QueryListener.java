package search;

import androidx.appcompat.widget.SearchView;

/** A search-bar listener that only acts on submitted queries (onQuery). */
public interface QueryListener extends SearchView.OnQueryTextListener {
    void onQuery(String query);

    @Override
    default boolean onQueryTextSubmit(String query) {
        onQuery(query);
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        return false;
    }
}
