// Stand-in for androidx.exifinterface.media.ExifInterface (AndroidX): reads the Exif tags of an image stream
// through the platform's android.media.ExifInterface.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Extends the platform class; AndroidX's ExifInterface parses on its own and extends Object.
 */
public class ExifInterface extends android.media.ExifInterface {
    public static final String TAG_ORIENTATION = android.media.ExifInterface.TAG_ORIENTATION;
    public static final int ORIENTATION_UNDEFINED = android.media.ExifInterface.ORIENTATION_UNDEFINED;
    public static final int ORIENTATION_ROTATE_90 = android.media.ExifInterface.ORIENTATION_ROTATE_90;
    public static final int ORIENTATION_ROTATE_180 = android.media.ExifInterface.ORIENTATION_ROTATE_180;
    public static final int ORIENTATION_ROTATE_270 = android.media.ExifInterface.ORIENTATION_ROTATE_270;

    public ExifInterface(InputStream inputStream) throws IOException {
        super(inputStream);
    }
}
