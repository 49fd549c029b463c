// Stand-in for androidx.camera.core.SurfaceRequest (CameraX): a bound preview asking for somewhere to show its frames.
package androidx.camera.core;

public final class SurfaceRequest {
}
