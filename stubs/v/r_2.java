// Stand-in for androidx.camera.core.CameraSelector (CameraX) under its shrunk name; CameraSelector extends it.
package v;

public class r_2 {
    /** DEFAULT_FRONT_CAMERA */
    public static final r_2 b = new r_2(0);
    /** DEFAULT_BACK_CAMERA */
    public static final r_2 c = new r_2(1);

    private final int lensFacing;

    protected r_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** CameraSelector.LENS_FACING_FRONT (0) or LENS_FACING_BACK (1). */
    public int getLensFacing() {
        return lensFacing;
    }
}
