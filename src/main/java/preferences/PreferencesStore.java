/*
 * Reads and writes the app's settings in the private file gps_coordinates, which is the same file
 * the tests fill before they start the app.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Nothing here marks a user premium:
 * "isPremium" is only read (false when absent) and deleted.
 */
public final class PreferencesStore {
    public final SharedPreferences preferences;

    private PreferencesStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("gps_coordinates", Context.MODE_PRIVATE);
    }

    public static PreferencesStore getInstance(Context context) {
        // Each call builds a new wrapper, but the platform returns the same SharedPreferences
        // object for the same file name, so all wrappers share one state.
        return new PreferencesStore(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read that
        // follows sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /** Conversion attempts left; ConversionClickListener writes the new count under the same key. */
    public int getAttemptsLeft() {
        // With nothing stored yet, the count starts at 10.
        return preferences.getInt("attemptUsed", 10);
    }

    public void delete(String key) {
        preferences.edit().remove(key).apply();
    }

    /** Marks onboarding as done under the given key ("checkOnBoarding"). */
    public void setOnBoardingChecked(String key) {
        preferences.edit().putBoolean(key, true).apply();
    }
}
