// Stand-in for the shrunk form of androidx.appcompat.widget.SearchView.OnQueryTextListener: a(String) is the submit.
package j;

import androidx.appcompat.widget.SearchView;

public interface c1_2 extends SearchView.OnQueryTextListener {
    void a(String query);

    @Override
    default boolean onQueryTextSubmit(String query) {
        a(query);
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        return false;
    }
}
