/*
 * Holds the invalidation service's remote client callbacks; when a callback's host process dies,
 * onCallbackDied removes the entry for that callback's registration cookie from
 * service.clientNames, so each cookie must be an Integer or the cast throws.
 */
package app.invalidation;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import com.google.android.gms.internal.play_billing.T_2;

// Drops the client registered under the cookie once its callback dies.
public final class ClientCallbackList extends RemoteCallbackList<InvalidationCallback> {

    public final MultiInstanceInvalidationService service;

    public ClientCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(InvalidationCallback callback, Object cookie) {
        T_2.f("callback", callback);
        T_2.f("cookie", cookie);
        service.clientNames.remove((Integer) cookie);
    }
}
