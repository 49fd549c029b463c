// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX); g() is the shrunk name of getLifecycle().
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();

    default Lifecycle g() {
        return getLifecycle();
    }
}
