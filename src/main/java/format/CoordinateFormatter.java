/*
 * Builds LocationDatabase's single instance on the first request and returns the stored instance
 * on every later request.
 */
package format;

import android.content.Context;

import com.example.gpscoordinates.database.LocationDatabase;
import com.example.gpscoordinates.database.LocationDatabase_Impl;

import app.invalidation.DatabaseConfig;
import factory.SupportFactory;

/** LocationDatabase's companion: builds the one database (LocationDatabase.MIGRATION_LOCK is its lock). */
public final class CoordinateFormatter {
    public LocationDatabase getDatabase(Context context) {
        // Reading the static once, outside the lock, lets the common case return without
        // synchronizing.
        LocationDatabase db = LocationDatabase.INSTANCE;
        if (db != null) {
            return db;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both saw null build only one
            // database.
            if (LocationDatabase.INSTANCE == null) {
                LocationDatabase_Impl impl = new LocationDatabase_Impl();
                // The application context keeps the database from holding on to the caller's
                // activity.
                impl.init(new DatabaseConfig(context.getApplicationContext(), "location_database", new SupportFactory()));
                LocationDatabase.INSTANCE = impl;
            }
            return LocationDatabase.INSTANCE;
        }
    }
}
