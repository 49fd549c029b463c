// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX): the newest enabled callback handles back, else the fallback (finishing the activity) runs.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Only the lifecycle-bound addCallback exists here; AndroidX also offers one without an owner.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** The callback is active only while the owner is started, and is dropped when it is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    callbacks.remove(callback);
                    callbacks.add(callback);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    callbacks.remove(callback);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    callbacks.remove(callback);
                    lifecycle.removeObserver(this);
                }
            }
        };
        lifecycle.addObserver(observer);
    }

    public void onBackPressed() {
        Iterator<OnBackPressedCallback> it = callbacks.descendingIterator();
        while (it.hasNext()) {
            OnBackPressedCallback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        // A null fallback throws here, while AndroidX accepts one and then does nothing.
        fallbackOnBackPressed.run();
    }
}
