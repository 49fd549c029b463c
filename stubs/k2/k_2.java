// Stand-in for a shrunk main-thread executor (k2.k_2): u(Runnable) posts the task to the main thread.
package k2;

import android.os.Handler;
import android.os.Looper;

public class k_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void u(Runnable task) {
        handler.post(task);
    }
}
