/*
 * Keeps a list of observers and a set of tables changed since the last flush. Writers add names
 * through tableChanged. refreshVersionsSync runs when a transaction has fully ended; it drains the
 * set and tells each observer which of its watched tables were hit. createLiveData builds on this
 * to keep a query's result current. The list and the set each have their own lock, and observers
 * are called outside both locks.
 */
package app.invalidation;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The invalidation tracker (InvalidationTracker is its name in the database). Writers mark the tables
 * they change; when the outermost transaction ends, the observers of those tables are told.
 */
public class TrackerConfig {
    /** Table name to table id. */
    public final Map<String, Integer> tableMap = new LinkedHashMap<>();
    /**
     * Guarded by synchronizing on the list itself.
     */
    private final List<TableObserver> observers = new ArrayList<>();
    /**
     * Shared across threads and guarded by its own monitor; a name stays here until the next
     * refresh drains it.
     */
    private final Set<String> changedTables = new HashSet<>();

    public TrackerConfig(BaseDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        for (String table : tableNames) {
            // Ids follow argument order from 0 and keys are lower-cased, e.g. ("SaveLocation",
            // "Other") gives savelocation=0 and other=1. Locale.US keeps lower-casing the same on
            // every device locale.
            tableMap.put(table.toLowerCase(Locale.US), tableMap.size());
        }
    }

    public void addObserver(TableObserver observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    public void removeObserver(TableObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** Called by a writer inside its transaction. */
    public void tableChanged(String table) {
        // A set, so a table written several times before a refresh is reported once.
        synchronized (changedTables) {
            changedTables.add(table);
        }
    }

    public void refreshVersionsSync() {
        String[] tables;
        synchronized (changedTables) {
            // Snapshot and clear happen under one lock, so a write marked concurrently lands in
            // the next refresh rather than being lost.
            tables = changedTables.toArray(new String[0]);
            changedTables.clear();
        }
        // Nothing is reported when no table was marked, for example after a transaction with no
        // writes.
        if (tables.length > 0) {
            notifyObserversByTableNames(tables);
        }
    }

    public void notifyObserversByTableNames(String... tables) {
        List<TableObserver> current;
        synchronized (observers) {
            // Observers run on a copy of the list, so they can add or remove observers during
            // their callback without a ConcurrentModificationException, and no lock is held while
            // they run.
            current = new ArrayList<>(observers);
        }
        for (TableObserver observer : current) {
            Set<String> hit = new HashSet<>();
            for (String table : tables) {
                for (String watched : observer.tables) {
                    // The match ignores case, and the reported set holds the observer's own
                    // spelling. Watching "SaveLocation" and writing "savelocation" reports
                    // {"SaveLocation"}.
                    if (watched.equalsIgnoreCase(table)) {
                        hit.add(watched);
                    }
                }
            }
            // Observers whose tables were not touched are not called.
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }

    /** A LiveData holding the query's result, computed now and again after each write to the tables. */
    public <T> LiveData<T> createLiveData(String[] tables, Callable<T> query) {
        MutableLiveData<T> data = new MutableLiveData<>();
        addObserver(new TableObserver(tables) {
            @Override
            public void onInvalidated(Set<String> changed) {
                // The query reruns on the thread that ended the transaction, and postValue hands
                // the result to the main thread.
                data.postValue(run(query));
            }
        });
        // On the main thread the first value is set at once, so observers attached right after see
        // it; on other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(run(query));
        } else {
            data.postValue(run(query));
        }
        return data;
    }

    private static <T> T run(Callable<T> query) {
        try {
            return query.call();
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked. A failing query therefore throws out of
            // createLiveData, or out of the writer's endTransaction.
            throw new RuntimeException(e);
        }
    }
}
