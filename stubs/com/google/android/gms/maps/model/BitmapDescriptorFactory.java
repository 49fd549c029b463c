// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Play services maps); its shrunk form is x2.c_2.v().
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor();
    }
}
