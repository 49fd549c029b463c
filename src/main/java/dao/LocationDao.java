/*
 * Declares the reads and writes on saved locations. readAll gives an observable list, while getAll
 * returns a plain List with no change updates.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.LocationState;

/** The saved locations (table savelocation). */
public interface LocationDao {
    /** Stores the row; id 0 gets a new id, an existing id is replaced. */
    void insert(LocationState location);

    void update(LocationState location);

    void delete(LocationState location);

    void deleteAll();

    /** Every row, refreshed after each write. */
    LiveData<List<LocationState>> readAll();

    List<LocationState> getAll();
}
