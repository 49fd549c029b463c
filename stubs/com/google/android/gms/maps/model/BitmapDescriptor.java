// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services maps): a marker image.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /** The marker's hue in degrees, as BitmapDescriptorFactory.defaultMarker gives it. */
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
