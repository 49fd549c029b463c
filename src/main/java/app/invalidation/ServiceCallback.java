package app.invalidation;

import android.os.Binder;
import android.os.IBinder;

/** Passes the service's invalidations on to the local tracker. */
public final class ServiceCallback extends Binder implements InvalidationCallback {
    public final ServiceInvalidationTracker tracker;

    public ServiceCallback(ServiceInvalidationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onInvalidation(String[] tables) {
        tracker.executor.execute(() -> tracker.config.notifyObserversByTableNames(tables));
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
