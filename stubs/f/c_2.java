// Stand-in for androidx.lifecycle.ViewModelProvider under its shrunk name f.c_2: F(KClass, key) is get(key, class).
package f;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class c_2 extends ViewModelProvider {
    public c_2(ViewModelStore store, Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public final ViewModel F(u4.d_2 modelClass, String key) {
        return get(key, (Class<ViewModel>) modelClass.getJClass());
    }
}
