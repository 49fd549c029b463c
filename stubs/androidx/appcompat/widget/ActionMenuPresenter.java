// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (AndroidX appcompat): tracks whether the overflow menu shows.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    private boolean overflowShowing;

    public boolean isOverflowMenuShowing() {
        // Always false in this stub.
        return overflowShowing;
    }
}
