// Stand-in for androidx.savedstate.SavedStateRegistry (AndroidX): named providers of saved state and the state restored under each name.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistry {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public interface SavedStateProvider {
        Bundle saveState();
    }

    private final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restoredState;

    public Bundle consumeRestoredStateForKey(String key) {
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        // A second provider under the same key replaces the first here; AndroidX throws
        // IllegalArgumentException.
        providers.put(key, provider);
    }

    void performRestore(Bundle savedState) {
        restoredState = savedState == null ? null : savedState.getBundle(SAVED_COMPONENTS_KEY);
    }
}
