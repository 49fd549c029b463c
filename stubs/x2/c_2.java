// Stand-in for shrunk merged statics x2.c_2: BitmapDescriptorFactory.defaultMarker (Play services maps) and Kotlin's Reflection.getOrCreateKotlinClass.
package x2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class c_2 {
    /** BitmapDescriptorFactory.defaultMarker() */
    public static BitmapDescriptor v() {
        return BitmapDescriptorFactory.defaultMarker();
    }

    /** Reflection.getOrCreateKotlinClass(Class) */
    public static u4.d_2 A(Class<?> jClass) {
        return new u4.d_2(jClass);
    }
}
