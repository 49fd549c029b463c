package app.result;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback whose handler is named onSuccess. */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onSuccess(Object result);

    @Override
    default void onActivityResult(Object result) {
        onSuccess(result);
    }
}
