// Stand-in for androidx.savedstate.SavedStateRegistryController (AndroidX): the registry of one owner, restored from its saved state.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistryController {
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public void performRestore(Bundle savedState) {
        // No lifecycle check here; AndroidX requires the owner to still be INITIALIZED.
        savedStateRegistry.performRestore(savedState);
    }
}
