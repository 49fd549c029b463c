// Stand-in for androidx.camera.core.CameraSelector (CameraX); the selectors are its shrunk base v.r_2's b and c.
package androidx.camera.core;

public final class CameraSelector extends v.r_2 {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final v.r_2 DEFAULT_FRONT_CAMERA = v.r_2.b;
    public static final v.r_2 DEFAULT_BACK_CAMERA = v.r_2.c;

    private CameraSelector() {
        super(LENS_FACING_BACK);
    }
}
