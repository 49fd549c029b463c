/*
 * At process start, sets AppCompat's default night mode to the value 1 and pushes that setting to
 * every activity delegate still alive. It then removes the stored "isPremium" preference.
 */
package com.example.gpscoordinates.classes;

import preferences.PreferencesStore;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ApplicationClass extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Switch to mode 1 and re-apply it to every live instance
        if (AppCompatDelegate.sDefaultNightMode != 1) {
            AppCompatDelegate.sDefaultNightMode = 1;
            // The lock guards the shared delegate list while it is walked. Entries are weak
            // references, so a collected delegate yields null and is passed over.
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                Iterator it = AppCompatDelegate.sActivityDelegates.iterator();
                while (it.hasNext()) {
                    AppCompatDelegate appState = (AppCompatDelegate) ((WeakReference) it.next()).get();
                    if (appState != null) {
                        ((AppCompatDelegateImpl) appState).applyApplicationSpecificConfig(true, true);
                    }
                }
            }
        }
        // This runs on each application creation, after the night-mode step, so the "isPremium"
        // entry is removed at every launch.
        PreferencesStore.getInstance(this).delete("isPremium");
    }
}
