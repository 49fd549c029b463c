// Stand-in for androidx.activity.OnBackPressedCallback (AndroidX): handles back while enabled and added to a dispatcher.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Unlike AndroidX, which has setEnabled, this flag never changes after construction.
     */
    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
