/*
 * A local Binder that the tracker registers with the invalidation service; asBinder returns the
 * object itself, as a Binder-backed IInterface does.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;

/** The callback the local tracker registers with the invalidation service. */
public final class ServiceCallback extends Binder implements InvalidationCallback {
    public ServiceCallback(ServiceInvalidationTracker tracker) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
