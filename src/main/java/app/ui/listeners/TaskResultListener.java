/*
 * Adapts Play services Task listeners to the single Function1 held in callback. onSuccess passes
 * the task's result through unchanged, and onFailure passes the exception's message converted with
 * String.valueOf. The callback's return value is ignored in both paths.
 */
package app.ui.listeners;

import com.example.gpscoordinates.fragments.FindDistance;
import com.example.gpscoordinates.fragments.Map;
import com.example.gpscoordinates.fragments.SavedLocation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.internal.play_billing.T_2;

/**
 * Forwards task results, or the failure message, to the callback.
 */
public final class TaskResultListener implements OnSuccessListener<Object>, OnFailureListener {
    /**
     * The same kind drives both callbacks. In onSuccess every kind forwards the result, and in onFailure every
     * kind forwards the message.
     */
    public final int kind;
    /**
     * Called once per delivered success or failure; whatever it returns is discarded.
     */
    public final Function1<Object, Object> callback;

    public TaskResultListener(int kind, Function1<Object, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                Function1<Object, Object> callback = this.callback;
                int i = FindDistance.DEFAULT_MODE;
                T_2.f("$tmp0", callback);
                // The result is passed as-is, including null for a task that completes without a
                // value.
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1<Object, Object> callback = this.callback;
                int i2 = Map.SENTINEL_VALUE;
                T_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            }
            default: {
                Function1<Object, Object> callback = this.callback;
                int i3 = SavedLocation.DEFAULT_MODE;
                T_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (kind) {
            case 1: {
                Function1<Object, Object> callback = this.callback;
                int i = FindDistance.DEFAULT_MODE;
                T_2.f("$onFailure", callback);
                T_2.f("it", exc);
                String message = exc.getMessage();
                // String.valueOf turns a null message into "null", so the callback always gets a
                // non-null String.
                callback.invoke(String.valueOf(message));
                return;
            }
            default: {
                Function1<Object, Object> callback = this.callback;
                int i2 = Map.SENTINEL_VALUE;
                T_2.f("$onFailure", callback);
                T_2.f("it", exc);
                String message2 = exc.getMessage();
                callback.invoke(String.valueOf(message2));
                return;
            }
        }
    }
}
