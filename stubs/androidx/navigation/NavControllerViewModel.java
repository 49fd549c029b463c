// Stand-in for androidx.navigation.NavControllerViewModel (AndroidX navigation): the controller's ViewModel in its host's store,
// one per store. Back stack entries have no ViewModel stores of their own here, so it holds nothing else.
package androidx.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class NavControllerViewModel extends ViewModel {
    private static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new NavControllerViewModel();
        }
    };

    /** The store's controller view model, created on first use. */
    public static NavControllerViewModel getInstance(ViewModelStore viewModelStore) {
        return new ViewModelProvider(viewModelStore, FACTORY).get(NavControllerViewModel.class);
    }
}
