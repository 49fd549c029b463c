// Stand-in for androidx.camera.core.ImageCapture (CameraX), only the members this app calls.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/** The "camera" takes a plain frame: a solid picture, one colour per lens, saved as JPEG. */
public final class ImageCapture extends UseCase {
    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        CameraSelector camera = getCamera();
        if (camera == null) {
            ImageCaptureException e = new ImageCaptureException("Not bound to a valid Camera", null);
            executor.execute(() -> callback.onError(e));
            return;
        }
        Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(camera.getLensFacing() == CameraSelector.LENS_FACING_FRONT ? 0xFF8D6E63 : 0xFF546E7A);
        // The file is written on the calling thread before takePicture returns, and only the
        // callback goes to the executor, whereas CameraX captures and saves in the background.
        try (OutputStream out = new FileOutputStream(options.file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException io) {
            ImageCaptureException e = new ImageCaptureException("Failed to write the image", io);
            executor.execute(() -> callback.onError(e));
            return;
        }
        OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
        executor.execute(() -> callback.onImageSaved(results));
    }
}
