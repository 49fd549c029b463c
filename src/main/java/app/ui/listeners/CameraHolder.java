package app.ui.listeners;

import com.example.gpscoordinates.fragments.Camera;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

/**
 * Holds a map object together with the camera fragment. Once the camera screen's map has loaded,
 * a snapshot of the map object becomes the overlay's map picture (through CameraRef).
 */
public final class CameraHolder implements GoogleMap.OnMapLoadedCallback {
    /**
     * Both fields are set once in the constructor and never reassigned.
     */
    public final MapView map;
    public final Camera camera;

    public CameraHolder(MapView holder, Camera camera) {
        this.map = holder;
        this.camera = camera;
    }

    @Override
    public final void onMapLoaded() {
        map.getMapAsync(googleMap -> googleMap.snapshot(new CameraRef(camera)));
    }
}
