/*
 * Forwards the inherited callback a to onQuery, so implementers write only onQuery.
 */
package search;

/** A search-bar listener that only acts on submitted queries (onQuery). */
public interface QueryListener extends j.c1_2 {
    void onQuery(String query);

    @Override
    default void a(String query) {
        onQuery(query);
    }
}
