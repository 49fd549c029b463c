// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX): anything with a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
