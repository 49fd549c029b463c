// Stand-in for androidx.camera.core.UseCase (CameraX): a use case bound to one camera or none.
package androidx.camera.core;

public abstract class UseCase {
    private CameraSelector camera;

    /** The camera this use case is bound to, null when unbound. */
    public CameraSelector getCamera() {
        return camera;
    }

    public void bindToCamera(CameraSelector camera) {
        this.camera = camera;
    }

    public void unbindFromCamera() {
        camera = null;
    }
}
