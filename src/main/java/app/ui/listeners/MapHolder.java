package app.ui.listeners;

import android.location.Location;

import com.example.gpscoordinates.fragments.Map;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Holds one Map reference. A dragged marker becomes the selected location, whose coordinates the
 * map then shows.
 */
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
        LatLng position = marker.getPosition();
        Location location = new Location("");
        location.setLatitude(position.latitude);
        location.setLongitude(position.longitude);
        map.setSelectedLocation(location);
        map.updateCoordinateDisplay(position.latitude, position.longitude);
    }
}
