package app.ui.listeners;

import com.example.gpscoordinates.fragments.Camera;
import com.google.android.gms.maps.GoogleMap;

/**
 * Holds a map object together with the camera fragment. Once the camera screen's map has loaded,
 * a snapshot of the map object becomes the overlay's map picture (through CameraRef).
 */
public final class CameraHolder implements GoogleMap.OnMapLoadedCallback {
    /**
     * Both fields are set once in the constructor and never reassigned.
     */
    public final H2.c_2 map;
    public final Camera camera;

    public CameraHolder(H2.c_2 holder, Camera camera) {
        this.map = holder;
        this.camera = camera;
    }

    @Override
    public final void onMapLoaded() {
        map.getMapAsync(googleMap -> ((GoogleMap) googleMap).snapshot(new CameraRef(camera)));
    }
}
