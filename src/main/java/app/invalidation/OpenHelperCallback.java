/*
 * Schema callbacks for the SQLite open helper. A new database gets every table from the delegate.
 * On an upgrade, all tables are dropped and created again, so stored rows are lost.
 */
package app.invalidation;

import android.database.sqlite.SQLiteDatabase;

import core.OpenHelperDelegate;

/** Creates the schema on first open; with no migrations, a version change rebuilds it (RoomOpenHelper). */
public final class OpenHelperCallback {
    public final int version;
    public final OpenHelperDelegate delegate;

    public OpenHelperCallback(DatabaseConfig configuration, OpenHelperDelegate delegate) {
        this.version = delegate.version;
        this.delegate = delegate;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }
}
