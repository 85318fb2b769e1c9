/*
 * Stand-in for CameraX (not served here; a camera is a device): the one camera this stand-in has.
 * Its frame is the image file that the system property "androidx.camera.frame" names; with no such
 * file there is no frame.
 */
package androidx.camera.core;

import java.io.File;

final class CameraDevice {

    static final String FRAME_PROPERTY = "androidx.camera.frame";

    private CameraDevice() {
    }

    /** The image file that stands for what the camera sees, or null. */
    static File frameFile() {
        String path = System.getProperty(FRAME_PROPERTY);
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() ? file : null;
    }
}
