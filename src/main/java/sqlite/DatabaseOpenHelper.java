/*
 * Passes the framework's create and upgrade calls on to the callback, and records each opened
 * database in the shared RefHolder.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.invalidation.OpenHelperCallback;
import holders.RefHolder;

/** The SQLiteOpenHelper under FrameworkOpenHelper; schema work goes to the callback. */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final RefHolder dbRef;
    public final OpenHelperCallback callback;

    public DatabaseOpenHelper(Context context, String name, RefHolder dbRef, OpenHelperCallback callback,
                              boolean allowDataLossOnRecovery) {
        // callback.version is the schema version: the framework calls onCreate for a new file and
        // onUpgrade when the stored version is lower. The null factory gives default cursors.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // The framework calls this after any create or upgrade, so the holder receives a database
        // whose schema work is done.
        dbRef.value = db;
    }
}
