// Stand-in for NavDestination.getDisplayName (AndroidX navigation): an id's resource name for messages, else its number.
package navnames;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayNames {
    public static String getDisplayName(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return Integer.toString(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
