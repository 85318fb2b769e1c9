/*
 * Stand-in for CameraX (not served here; a camera is a device): a camera bound to use cases.
 */
package androidx.camera.core;

public interface Camera {
}
