package app.ui.listeners;

import com.example.gpscoordinates.fragments.Camera;

/**
 * Holds a camera fragment reference.
 */
public final class CameraRef {
    public final Camera camera;

    public CameraRef(Camera camera) {
        this.camera = camera;
    }
}
