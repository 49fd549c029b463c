// Stand-in for material SideSheetBehavior's StateSettlingTracker under its shrunk name: b = settle task posted, c = target state, e = the behavior; a(state) posts the continue-settling task.
package p;

import android.os.Handler;
import android.os.Looper;

public class X_2 {
    public boolean b;
    public int c;
    public Object e;
    private final Runnable continueSettling;

    public X_2(Object behavior, Runnable continueSettling) {
        e = behavior;
        this.continueSettling = continueSettling;
    }

    public void a(int targetState) {
        c = targetState;
        if (!b) {
            b = true;
            new Handler(Looper.getMainLooper()).post(continueSettling);
        }
    }
}
