/*
 * Adds no behaviour of its own: it passes all five arguments unchanged to FrameworkOpenHelper, so
 * the database opens exactly as that class opens it, lazily on first write access.
 */
package framework;

import android.content.Context;

import app.invalidation.OpenHelperCallback;
import sqlite.FrameworkOpenHelper;

/** The name LocationDatabase_Impl builds sqlite.FrameworkOpenHelper under. */
public final class OpenHelperFactory extends FrameworkOpenHelper {
    public OpenHelperFactory(Context context, String name, OpenHelperCallback callback,
                             boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        super(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
