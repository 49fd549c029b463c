/*
 * Immutable holder of the context, database name and an untyped factory object, passed to init and
 * from there to createOpenHelper.
 */
package app.invalidation;

import android.content.Context;

/** What a database is built from (Room's DatabaseConfiguration). */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final Object factory;

    public DatabaseConfig(Context context, String name, Object factory) {
        this.context = context;
        this.name = name;
        this.factory = factory;
    }
}
