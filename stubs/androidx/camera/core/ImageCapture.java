/*
 * Stand-in for CameraX (not served here; a camera is a device): a capture writes the camera's
 * frame (the image file that CameraDevice names) to the output file asked for, off the main
 * thread, and reports on the executor given.
 */
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        new Thread(() -> {
            File frame = CameraDevice.frameFile();
            if (!bound) {
                executor.execute(() -> callback.onError(new ImageCaptureException(
                        ImageCaptureException.ERROR_CAMERA_CLOSED, "the camera is not bound", null)));
                return;
            }
            try {
                if (frame == null) {
                    throw new IOException("no frame: set " + CameraDevice.FRAME_PROPERTY + " to an image file");
                }
                Files.copy(frame.toPath(), options.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
                executor.execute(() -> callback.onImageSaved(results));
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(
                        ImageCaptureException.ERROR_FILE_IO, e.getMessage(), e)));
            }
        }, "ImageCapture").start();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /**
     * Only file output is offered here; CameraX's OutputFileOptions.Builder can also write to a
     * content resolver URI or to an output stream.
     */
    public static final class OutputFileOptions {
        final File file;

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

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
