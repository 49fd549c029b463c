package app.ui.listeners;

import com.example.gpscoordinates.fragments.Camera;

/**
 * Holds a map object together with the camera fragment.
 */
public final class CameraHolder {
    /**
     * Both fields are set once in the constructor and never reassigned.
     */
    public final H2.c_2 map;
    public final Camera camera;

    public CameraHolder(H2.c_2 holder, Camera camera) {
        this.map = holder;
        this.camera = camera;
    }
}
