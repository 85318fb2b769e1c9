/*
 * Stand-in for CameraX (not served here; a camera is a device): something a camera is bound to
 * do, such as previewing or capturing.
 */
package androidx.camera.core;

public abstract class UseCase {

    boolean bound;

    /** Called when the camera is bound to this use case, or unbound from it. */
    void onBound(boolean bound) {
        this.bound = bound;
    }
}
