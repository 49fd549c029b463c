// Stand-in for androidx.camera.core.Preview (CameraX), only the members this app calls.
package androidx.camera.core;

/** Once bound and given a surface provider, it asks the provider for a surface. */
public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        requestSurface();
    }

    @Override
    public void bindToCamera(CameraSelector camera) {
        super.bindToCamera(camera);
        requestSurface();
    }

    private void requestSurface() {
        if (surfaceProvider != null && getCamera() != null) {
            // This is called synchronously with a blank request, whereas CameraX hands the
            // provider a request carrying the resolution on the main thread.
            surfaceProvider.onSurfaceRequested(new SurfaceRequest());
        }
    }
}
