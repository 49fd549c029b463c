// Stand-in for androidx.room.MultiInstanceInvalidationService (AndroidX Room), only the members this app touches:
// clientNames maps each client id to its database name.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;

public class MultiInstanceInvalidationService extends Service {
    public final HashMap<Integer, String> clientNames = new HashMap<>();
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        // A bare Binder with no invalidation calls; Room returns its invalidation service binder.
        return binder;
    }
}
