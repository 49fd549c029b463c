/*
 * Implements the location DAO over BaseDatabase with hand-written SQL on table savelocation. Every
 * write goes through execute, which opens a transaction, binds the arguments by their runtime
 * type, runs the statement, marks the table as changed and commits. The tracker tells observers
 * about the change when the outermost transaction ends. readAll hands out one cached LiveData,
 * which getAll refills after each such write.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.invalidation.BaseDatabase;
import app.invalidation.StatementBinder;
import app.model.LocationState;
import dao.LocationDao;

/** LocationDao over BaseDatabase; statement arguments are bound through StatementBinder. */
public final class LocationDaoImpl implements LocationDao {
    /**
     * The same name is used to mark writes and to register the LiveData, so the two must refer to
     * the same table; the tracker compares them ignoring case.
     */
    private static final String TABLE = "savelocation";
    public final BaseDatabase db;
    /**
     * Created lazily by readAll and reused afterwards, so all callers share one table-observer
     * registration.
     */
    private LiveData<List<LocationState>> all;

    public LocationDaoImpl(BaseDatabase db) {
        this.db = db;
    }

    @Override
    public void insert(LocationState location) {
        // nullif(?, 0) binds NULL in place of an id of 0. With OR REPLACE, a non-zero id already
        // in the table replaces that row. Arguments follow the column list in order.
        execute("INSERT OR REPLACE INTO `savelocation` (`id`,`name`,`latitude`,`longitude`,`details`,`image`,"
                        + "`address`,`altitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
                location.id, location.name, location.latitude, location.longitude, location.details, location.image, location.address, location.altitude);
    }

    @Override
    public void update(LocationState location) {
        // The id is bound twice, once as the new value and once as the ninth argument for WHERE,
        // so the row keeps its id. An id with no row changes nothing, and a constraint conflict
        // aborts the statement with an exception.
        execute("UPDATE OR ABORT `savelocation` SET `id` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,"
                        + "`details` = ?,`image` = ?,`address` = ?,`altitude` = ? WHERE `id` = ?",
                location.id, location.name, location.latitude, location.longitude, location.details, location.image, location.address, location.altitude, location.id);
    }

    @Override
    public void delete(LocationState location) {
        // Only the id is used. An id with no matching row deletes nothing, but observers are still
        // notified, because execute always marks the table.
        execute("DELETE FROM `savelocation` WHERE `id` = ?", location.id);
    }

    @Override
    public void deleteAll() {
        // Observers are told even when the table was already empty.
        execute("DELETE FROM `savelocation`");
    }

    @Override
    public synchronized LiveData<List<LocationState>> readAll() {
        // synchronized stops two concurrent first calls from creating two LiveData objects and
        // registering two table observers.
        if (all == null) {
            // createLiveData runs getAll once now and again after every write to savelocation.
            all = db.getInvalidationTracker().createLiveData(new String[]{TABLE}, this::getAll);
        }
        return all;
    }

    @Override
    public List<LocationState> getAll() {
        // With no rows the result is an empty list, never null.
        List<LocationState> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor cursor = db.query("SELECT * FROM `savelocation`")) {
            while (cursor.moveToNext()) {
                // Columns are found by name, so the column order of SELECT * does not matter. A
                // missing column throws IllegalArgumentException.
                rows.add(new LocationState(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
                        cursor.getString(cursor.getColumnIndexOrThrow("details")),
                        cursor.getBlob(cursor.getColumnIndexOrThrow("image")),
                        cursor.getString(cursor.getColumnIndexOrThrow("address")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("altitude"))));
            }
        }
        return rows;
    }

    private void execute(String sql, Object... args) {
        // The tableChanged mark is made inside the transaction, so observers hear of the write
        // only when endTransaction closes the outermost transaction.
        db.beginTransaction();
        try {
            SQLiteStatement statement = db.compileStatement(sql);
            StatementBinder binder = new StatementBinder(statement);
            // SQLite parameters are 1-based, hence i starts at 1 and reads args[i - 1].
            for (int i = 1; i <= args.length; i++) {
                Object arg = args[i - 1];
                // A null field, such as a missing address, binds SQL NULL for that column.
                if (arg == null) {
                    binder.bindNull2(i);
                } else if (arg instanceof Integer) {
                    binder.bindLong2(i, (Integer) arg);
                } else if (arg instanceof Double) {
                    binder.bindDouble2(i, (Double) arg);
                } else if (arg instanceof String) {
                    // This binder method takes the value first and the index second.
                    binder.bindString2((String) arg, i);
                } else {
                    binder.bindBlob2(i, (byte[]) arg);
                }
            }
            // executeUpdateDelete runs INSERT, UPDATE and DELETE alike.
            statement.executeUpdateDelete();
            binder.close();
            db.getInvalidationTracker().tableChanged(TABLE);
            // Without this, endTransaction rolls the write back. That happens when
            // executeUpdateDelete throws and control jumps straight to finally.
            db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction; BaseDatabase.endTransaction then delivers pending table
            // notifications once no transaction is open.
            db.endTransaction();
        }
    }
}
