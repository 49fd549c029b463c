package com.example.gpscoordinates.classes;

import preferences.PreferencesStore;

import android.app.Application;

import core.AppState;
import core.Refreshable;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ApplicationClass extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Switch to mode 1 and re-apply it to every live instance
        if (AppState.sDefaultNightMode != 1) {
            AppState.sDefaultNightMode = 1;
            // Hold the lock while iterating so the listener list is not changed mid-loop.
            synchronized (AppState.listenersLock) {
                Iterator it = AppState.listeners.iterator();
                while (it.hasNext()) {
                    AppState appState = (AppState) ((WeakReference) it.next()).get();
                    // Referents that have already been collected are skipped.
                    if (appState != null) {
                        ((Refreshable) appState).refresh(true, true);
                    }
                }
            }
        }
        // Runs on every process start, whatever the mode branch did.
        PreferencesStore.getInstance(this).delete("isPremium");
    }
}
