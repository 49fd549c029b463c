// Stand-in for androidx.appcompat.app.AppCompatDelegate (AndroidX): the default night mode and the live delegates it is re-applied to.
package androidx.appcompat.app;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class AppCompatDelegate {
    /** -100 unspecified, -1 follow system, 1 no (light), 2 yes (dark). */
    public static int sDefaultNightMode = -100;
    public static final Object sActivityDelegatesLock = new Object();
    /**
     * Private in AppCompat, which holds these delegates in an ArraySet.
     */
    public static final ArrayList<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArrayList<>();
}
