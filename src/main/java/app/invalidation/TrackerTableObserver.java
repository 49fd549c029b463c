/*
 * Observer the tracker registers so that local table writes are forwarded to the invalidation
 * service under the tracker's client id.
 */
package app.invalidation;

import android.os.RemoteException;

import java.util.Set;

/** Relays local writes to the invalidation service. */
public final class TrackerTableObserver extends TableObserver {
    public final ServiceInvalidationTracker tracker;

    public TrackerTableObserver(ServiceInvalidationTracker tracker, String[] tables) {
        super(tables);
        this.tracker = tracker;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        InvalidationService service = tracker.observer;
        // No connected service, for example after a disconnect cleared it: the write is simply not
        // relayed.
        if (service == null) {
            return;
        }
        try {
            service.broadcastInvalidation(tracker.clientId, tables.toArray(new String[0]));
        } catch (RemoteException e) {
            // A failure to reach the service is printed and dropped; local observers were already
            // told by TrackerConfig.
            e.printStackTrace();
        }
    }
}
