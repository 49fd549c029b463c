// Stand-in for the shrunk lifecycle helper class S_2 (AndroidX lifecycle): g(vm) is ViewModel.viewModelScope, f(owner) is the owner's SavedStateHandlesVM.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class S_2 {
    private static final String SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
    private static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    private S_2() {
    }

    /** The ViewModel's scope on the main dispatcher; cancelled when the ViewModel is cleared. */
    public static CoroutineScope g(ViewModel viewModel) {
        synchronized (viewModel) {
            ClosingScope scope = viewModel.getCloseable(SCOPE_KEY);
            if (scope == null) {
                scope = new ClosingScope();
                viewModel.addCloseable(SCOPE_KEY, scope);
            }
            return scope;
        }
    }

    /** The ViewModel holding the saved-state handles of this owner's store. */
    public static Object f(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SavedStateHandlesVM();
            }
        }).get(HANDLES_KEY, SavedStateHandlesVM.class);
    }

    public static final class SavedStateHandlesVM extends ViewModel {
    }

    private static final class ClosingScope implements CoroutineScope, AutoCloseable {
        private final CompletableJob job = SupervisorKt.SupervisorJob(null);
        private final CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            job.cancel(null);
        }
    }
}
