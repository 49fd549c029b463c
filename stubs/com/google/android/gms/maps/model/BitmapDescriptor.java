// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services maps): a marker image.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
