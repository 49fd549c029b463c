// Stand-in for androidx.appcompat.app.AppCompatDelegate (AndroidX) under the shrunk name core.AppState: the default night mode and the live delegates it is re-applied to.
package core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class AppState {
    /** -100 unspecified, -1 follow system, 1 no (light), 2 yes (dark). */
    public static int sDefaultNightMode = -100;
    public static final Object listenersLock = new Object();
    public static final ArrayList<WeakReference<AppState>> listeners = new ArrayList<>();
}
