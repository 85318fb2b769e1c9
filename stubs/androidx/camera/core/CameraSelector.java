/*
 * Stand-in for CameraX (not served here; a camera is a device): which camera to use.
 */
package androidx.camera.core;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
