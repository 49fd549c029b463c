// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (AndroidX): one activity's delegate; applyApplicationSpecificConfig applies the default night mode to the activity's configuration.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    private final Activity activity;

    public AppCompatDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    /** Returns whether the activity's uiMode changed. The activity is updated in place, never recreated. */
    @SuppressWarnings("deprecation")
    public boolean applyApplicationSpecificConfig(boolean allowRecreation, boolean isLocalNightModeFromDelegate) {
        // Both arguments are ignored here, whereas AppCompat may recreate the activity when
        // allowRecreation is true.
        int night;
        if (sDefaultNightMode == 1) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else if (sDefaultNightMode == 2) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else {
            return false;
        }
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return false;
        }
        config.uiMode = night | (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return true;
    }
}
