// Stand-in for androidx.lifecycle.LifecycleObserver (AndroidX): marker for anything added to a Lifecycle.
package androidx.lifecycle;

public interface LifecycleObserver {
}
