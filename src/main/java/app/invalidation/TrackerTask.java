/*
 * Runs on the tracker's executor, queued by the service connection. The connect path needs the
 * service to be stored first. It registers for a client id before adding the table observer, so
 * every relayed write carries that id.
 */
package app.invalidation;

import android.os.RemoteException;

/** Kind 0 registers with the service and starts relaying local writes; kind 1 stops relaying. */
public final class TrackerTask implements Runnable {
    public final ServiceInvalidationTracker tracker;
    public final int kind;

    public TrackerTask(ServiceInvalidationTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            try {
                InvalidationService service = tracker.observer;
                // A disconnect may already have cleared the service; then nothing registers.
                if (service != null) {
                    tracker.clientId = service.registerCallback(tracker.serviceCallback, tracker.databaseName);
                    tracker.config.addObserver(tracker.tableObserver);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            tracker.config.removeObserver(tracker.tableObserver);
        }
    }
}
