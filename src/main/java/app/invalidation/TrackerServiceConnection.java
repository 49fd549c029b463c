/*
 * Connects the tracker to the invalidation service. On connect it stores the service and queues
 * the connect task; on disconnect it queues the disconnect task and clears the reference.
 */
package app.invalidation;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Takes hold of the invalidation service when bound, and lets go when it disconnects. */
public final class TrackerServiceConnection implements ServiceConnection {
    public final ServiceInvalidationTracker tracker;

    public TrackerServiceConnection(int kind, ServiceInvalidationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // queryLocalInterface returns the interface only for an in-process binder. Otherwise it
        // returns null, which the tasks treat as no service.
        tracker.observer = (InvalidationService) service.queryLocalInterface(InvalidationService.class.getName());
        tracker.executor.execute(tracker.connectTask);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        tracker.executor.execute(tracker.disconnectTask);
        tracker.observer = null;
    }
}
