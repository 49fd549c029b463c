package app.ui.listeners;

import com.example.gpscoordinates.fragments.FindDistance;
import com.example.gpscoordinates.fragments.Map;
import com.example.gpscoordinates.fragments.SavedLocation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards task results, or the failure message, to the callback.
 */
public final class TaskResultListener implements OnSuccessListener<Object>, OnFailureListener {
    /**
     * The same kind drives both callbacks. In onSuccess every kind forwards the result, and in onFailure every
     * kind forwards the message.
     */
    public final int kind;
    public final t4.l_2 callback;

    public TaskResultListener(int kind, t4.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every branch passes obj to the callback unchanged.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                t4.l_2 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.j(obj);
                return;
            }
            case 2: {
                t4.l_2 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.j(obj);
                return;
            }
            default: {
                t4.l_2 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.j(obj);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (kind) {
            case 1: {
                t4.l_2 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onFailure");
                Intrinsics.checkNotNullParameter(exc, "it");
                // getMessage may return null. String.valueOf then yields the text "null", so the
                // callback always receives a String.
                String message = exc.getMessage();
                callback.j(String.valueOf(message));
                return;
            }
            default: {
                t4.l_2 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onFailure");
                Intrinsics.checkNotNullParameter(exc, "it");
                String message2 = exc.getMessage();
                callback.j(String.valueOf(message2));
                return;
            }
        }
    }
}
