/*
 * Base for the app database. init builds the open helper and invalidation tracker from a config,
 * and every query, statement and transaction call then goes through the helper's writable
 * database. Subclasses supply the helper, the tracker and the migration metadata. endTransaction
 * is where pending table-change notifications are delivered, so writers must pair each begin with
 * an end.
 */
package app.invalidation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.DatabaseConfiguration;

/** The app's RoomDatabase: an open helper, an invalidation tracker and transactions. */
public abstract class BaseDatabase {
    private DatabaseConfiguration openHelper;
    private InvalidationTracker invalidationTracker;

    /**
     * Must run before any other method; until then both fields are null and every call throws
     * NullPointerException.
     */
    public void init(DatabaseConfig configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
    }

    public abstract DatabaseConfiguration createOpenHelper(DatabaseConfig configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public Cursor query(String sql) {
        // Raw query with no selection arguments; the caller must close the returned cursor.
        return openHelper.getWritableDatabase().rawQuery(sql, null);
    }

    public SQLiteStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** Ends the transaction; once the outermost one ends, observers of the written tables hear of it. */
    public void endTransaction() {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        // Transactions nest, so notification waits for the outermost end. For example, begin,
        // begin, end leaves inTransaction true. This runs whether the transaction committed or
        // rolled back.
        if (!db.inTransaction()) {
            invalidationTracker.refreshVersionsSync();
        }
    }
}
