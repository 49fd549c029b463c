// Stand-in for androidx.room.MultiInstanceInvalidationService (AndroidX Room), only the members this app touches:
// W is the map from client id to database name (clientNames).
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;

public class MultiInstanceInvalidationService extends Service {
    public final HashMap<Integer, String> W = new HashMap<>();
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
