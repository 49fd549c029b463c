package app.invalidation;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import kotlin.jvm.internal.Intrinsics;

// Drops the client registered under the cookie once its callback dies.
public final class ClientCallbackList extends RemoteCallbackList<InvalidationCallback> {

    public final MultiInstanceInvalidationService service;

    public ClientCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(InvalidationCallback callback, Object cookie) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        // The cookie must be an Integer, or this cast throws ClassCastException.
        service.clientNames.remove((Integer) cookie);
    }
}
