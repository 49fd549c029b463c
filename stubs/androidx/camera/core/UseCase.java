// Stand-in for androidx.camera.core.UseCase (CameraX): a use case bound to one camera or none.
package androidx.camera.core;

public abstract class UseCase {
    private v.r_2 camera;

    /** The camera this use case is bound to, null when unbound. */
    public v.r_2 getCamera() {
        return camera;
    }

    public void bindToCamera(v.r_2 camera) {
        this.camera = camera;
    }

    public void unbindFromCamera() {
        camera = null;
    }
}
