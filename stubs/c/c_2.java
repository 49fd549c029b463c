// Stand-in for androidx.activity.result.ActivityResultCallback under its shrunk name; m(result) is onActivityResult(result).
package c;

import androidx.activity.result.ActivityResultCallback;

public interface c_2 extends ActivityResultCallback<Object> {
    void m(Object result);

    @Override
    default void onActivityResult(Object result) {
        m(result);
    }
}
