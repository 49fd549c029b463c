// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX): the fragment-hosting activity plus its AppCompatDelegate, which applies the default night mode.
package androidx.appcompat.app;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegateImpl delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegateImpl d = (AppCompatDelegateImpl) getDelegate();
        synchronized (AppCompatDelegate.sActivityDelegatesLock) {
            AppCompatDelegate.sActivityDelegates.add(new WeakReference<>(d));
        }
        // Only the default night mode is applied here, whereas AppCompat's delegate onCreate also
        // installs its view factory and applies the theme.
        d.applyApplicationSpecificConfig(false, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (AppCompatDelegate.sActivityDelegatesLock) {
            Iterator<WeakReference<AppCompatDelegate>> it = AppCompatDelegate.sActivityDelegates.iterator();
            while (it.hasNext()) {
                AppCompatDelegate live = it.next().get();
                if (live == null || live == delegate) {
                    it.remove();
                }
            }
        }
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }
}
