// Stand-in for com.google.android.gms.maps.model.Marker (Play services maps): a marker kept by the map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final boolean draggable;

    public Marker(J2.b_2 options) {
        position = options.V;
        title = options.W;
        draggable = options.b0;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
