/*
 * Binds CameraX use cases once a ProcessCameraProvider future has completed. It reads the
 * provider, builds a Preview whose surface comes from the fragment's preview view, clears earlier
 * bindings, then binds the preview and the fragment's image capture with the fragment's camera
 * selector.
 */
package app.camera;

import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.example.gpscoordinates.fragments.Camera;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Runs once the camera provider is ready: binds a preview into the Preview view and the camera's
 * image capture to the selected camera.
 */
public final class CameraProviderListener implements Runnable {
    public final Camera camera;
    public final ListenableFuture<ProcessCameraProvider> future;

    public CameraProviderListener(Camera camera, int kind, ListenableFuture<ProcessCameraProvider> future) {
        this.camera = camera;
        this.future = future;
    }

    @Override
    public final void run() {
        ProcessCameraProvider provider;
        try {
            // get blocks until the provider is ready. A failed or interrupted initialisation is
            // rethrown as an unchecked IllegalStateException.
            provider = future.get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException("Camera provider unavailable", e);
        }
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(camera.getBinding().Preview.getSurfaceProvider());
        // Clears whatever use cases the provider had bound, so after this call only this preview
        // and the capture are bound.
        provider.unbindAll();
        // The fragment is passed as the LifecycleOwner, so the bound camera starts and stops with
        // the fragment's lifecycle.
        provider.bindToLifecycle(camera, camera.cameraSelector, preview, camera.imageCapture);
    }
}
