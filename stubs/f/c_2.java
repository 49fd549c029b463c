// Stand-in for androidx.lifecycle.ViewModelProvider under its shrunk name f.c_2: F(KClass, key) is get(key, class).
package f;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

public class c_2 extends ViewModelProvider {
    public c_2(b0_2 store, Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public final ViewModel F(u4.d_2 modelClass, String key) {
        return get(key, (Class<ViewModel>) modelClass.getJClass());
    }
}
