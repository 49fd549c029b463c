/*
 * Creates and drops the single savelocation table that holds saved locations.
 */
package core;

import android.database.sqlite.SQLiteDatabase;

import app.invalidation.BaseDatabase;

/** Schema of LocationDatabase: table savelocation, one column per LocationState field. */
public class OpenHelperDelegate {
    public BaseDatabase database;
    public int version;

    public void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on an existing database without error. latitude, longitude
        // and altitude are NOT NULL, so a row needs all three, while name, details, image and
        // address may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `savelocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `details` TEXT, "
                + "`image` BLOB, `address` TEXT, `altitude` REAL NOT NULL)");
    }

    public void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `savelocation`");
    }
}
