// Stand-in for shrunk merged statics x2.c_2: BitmapDescriptorFactory.defaultMarker (Play services maps).
package x2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class c_2 {
    /** BitmapDescriptorFactory.defaultMarker() */
    public static BitmapDescriptor v() {
        return BitmapDescriptorFactory.defaultMarker();
    }
}
