// Stand-in for androidx.customview.widget.ViewDragHelper (AndroidX customview) under its shrunk name t0.e_2:
// f() (continueSettling) tells whether a settle is still running.
package t0;

public class e_2 {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    public int state = STATE_IDLE;

    public final boolean f() {
        return state == STATE_SETTLING;
    }
}
