package app.ui.listeners;

import android.graphics.Bitmap;

import com.example.gpscoordinates.fragments.Camera;
import com.google.android.gms.maps.GoogleMap;

/**
 * Holds a camera fragment reference and puts a map snapshot into its overlay's map picture.
 */
public final class CameraRef implements GoogleMap.SnapshotReadyCallback {
    public final Camera camera;

    public CameraRef(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final void onSnapshotReady(Bitmap snapshot) {
        camera.getBinding().GoogleMapImage.setImageBitmap(snapshot);
    }
}
