/*
 * The single call that FrameworkOpenHelper implements to open the database lazily.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** Opens the database on first use (SupportSQLiteOpenHelper role). */
public interface DatabaseConfiguration {
    SQLiteDatabase getWritableDatabase();
}
