/*
 * An activity-result callback whose onActivityResult is empty, so any delivered result is
 * discarded.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.example.gpscoordinates.activities.MainActivity;

/** MainActivity's result callback; the activity registers it but never launches the request. */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public ResultCallback(int kind, MainActivity activity) {
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
