// Stand-in for the saved-state providers NavHostFragment registers (AndroidX navigation), one class by kind:
// 3 saves the controller's back stack, 4 the host fragment's graph id.
package androidx.navigation.fragment;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistry;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public StateSaver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        if (kind == 3) {
            Bundle state = ((NavController) target).saveState();
            return state != null ? state : Bundle.EMPTY;
        }
        Bundle state = new Bundle();
        int graphId = ((NavHostFragment) target).graphId;
        if (graphId != 0) {
            state.putInt("android-support-nav:fragment:graphId", graphId);
        }
        return state;
    }
}
