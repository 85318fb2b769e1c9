/*
 * Stand-in for CameraX (not served here; a camera is a device): lets the lifecycle package bind
 * and unbind use cases.
 */
package androidx.camera.core;

public final class CameraBinding {

    private CameraBinding() {
    }

    public static void setBound(UseCase useCase, boolean bound) {
        useCase.onBound(bound);
    }
}
