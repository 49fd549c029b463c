// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
