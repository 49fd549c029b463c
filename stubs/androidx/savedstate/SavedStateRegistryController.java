// Stand-in for androidx.savedstate.SavedStateRegistryController (AndroidX); b is the shrunk name of its registry.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistryController {
    public final SavedStateRegistry b = new SavedStateRegistry();

    public void performRestore(Bundle savedState) {
        b.performRestore(savedState);
    }
}
