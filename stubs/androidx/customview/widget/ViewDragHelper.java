// Stand-in for androidx.customview.widget.ViewDragHelper (AndroidX customview): continueSettling() tells whether a
// settle is still running.
package androidx.customview.widget;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    public int state = STATE_IDLE;

    /**
     * Moves no view and takes no argument, unlike AndroidX.
     */
    public final boolean continueSettling() {
        return state == STATE_SETTLING;
    }
}
