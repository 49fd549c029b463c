// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX); e() from c0_2, its shrunk name, is the same store.
package androidx.lifecycle;

public interface ViewModelStoreOwner extends c0_2 {
    ViewModelStore getViewModelStore();

    @Override
    default b0_2 e() {
        return getViewModelStore();
    }
}
