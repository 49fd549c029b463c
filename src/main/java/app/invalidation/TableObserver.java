/*
 * Base for listeners keyed by table names; TrackerConfig calls onInvalidated with the watched
 * names that matched a write.
 */
package app.invalidation;

import java.util.Set;

/** Hears of writes to its tables (InvalidationTracker.Observer). */
public abstract class TableObserver {
    public final String[] tables;

    protected TableObserver(String[] tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set<String> tables);
}
