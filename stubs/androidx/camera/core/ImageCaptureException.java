/*
 * Stand-in for CameraX (not served here; a camera is a device): a capture that failed.
 */
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    /** imageCaptureError is one of the ERROR_ codes. */
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
