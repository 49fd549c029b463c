/*
 * Keeps the open settings and creates the real SQLiteOpenHelper only when a database is first
 * requested, then reuses it afterwards.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.factories.ObjectFactory;
import app.invalidation.OpenHelperCallback;

/** FrameworkSQLiteOpenHelper: builds its SQLiteOpenHelper lazily through ObjectFactory kind 6. */
public class FrameworkOpenHelper implements DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
    private SQLiteOpenHelper delegate;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback,
                               boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (delegate == null) {
            // Passes itself, so the factory can read the context, name, callback and flags from
            // the public fields.
            delegate = (SQLiteOpenHelper) new ObjectFactory(6, this).invoke();
        }
        // Each call returns the helper's writable database, and the first call opens it, which
        // runs any create or upgrade.
        return delegate.getWritableDatabase();
    }
}
