// Stand-in for androidx.activity.result.ActivityResultCallback under the name MapPermissionCallback implements; onResult(result) is onActivityResult(result).
package activityresult;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
