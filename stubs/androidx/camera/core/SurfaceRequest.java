// Stand-in for androidx.camera.core.SurfaceRequest (CameraX): a bound preview asking for somewhere to show its frames.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
