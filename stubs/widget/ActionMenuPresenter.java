// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (AndroidX appcompat): tracks whether the overflow menu shows.
package widget;

public class ActionMenuPresenter {
    private boolean overflowShowing;

    public boolean showOverflowMenu() {
        overflowShowing = true;
        return true;
    }

    public boolean hideOverflowMenu() {
        boolean was = overflowShowing;
        overflowShowing = false;
        return was;
    }

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
