// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Play services maps); the fields live in its shrunk base J2.b_2.
package com.google.android.gms.maps.model;

public final class MarkerOptions extends J2.b_2 {
    public MarkerOptions position(LatLng position) {
        V = position;
        return this;
    }

    public MarkerOptions title(String title) {
        W = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        Y = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        b0 = draggable;
        return this;
    }
}
