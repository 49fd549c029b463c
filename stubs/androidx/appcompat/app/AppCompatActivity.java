// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX): the fragment-hosting activity plus its AppCompatDelegate (core.AppState), which applies the default night mode.
package androidx.appcompat.app;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.fragment.app.FragmentActivity;
import core.AppState;
import core.Refreshable;

public class AppCompatActivity extends FragmentActivity {
    private Refreshable delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Refreshable d = (Refreshable) getDelegate();
        synchronized (AppState.listenersLock) {
            AppState.listeners.add(new WeakReference<>(d));
        }
        d.refresh(false, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (AppState.listenersLock) {
            Iterator<WeakReference<AppState>> it = AppState.listeners.iterator();
            while (it.hasNext()) {
                AppState live = it.next().get();
                if (live == null || live == delegate) {
                    it.remove();
                }
            }
        }
    }

    public AppState getDelegate() {
        if (delegate == null) {
            delegate = new Refreshable(this);
        }
        return delegate;
    }
}
