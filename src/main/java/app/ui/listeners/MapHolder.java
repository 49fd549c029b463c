/*
 * Receives marker drag events for a Map fragment. All three callbacks have empty bodies, so
 * starting, moving or ending a marker drag triggers no action here.
 */
package app.ui.listeners;

import com.example.gpscoordinates.fragments.Map;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MapHolder implements GoogleMap.OnMarkerDragListener {

    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }

    @Override
    public final void onMarkerDragStart(Marker marker) {
    }

    @Override
    public final void onMarkerDrag(Marker marker) {
    }

    @Override
    public final void onMarkerDragEnd(Marker marker) {
    }
}
