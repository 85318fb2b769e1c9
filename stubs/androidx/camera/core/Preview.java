/*
 * Stand-in for CameraX (not served here; a camera is a device): shows the camera's frame to a
 * surface provider (a PreviewView's) once the camera is bound.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class Preview extends UseCase {

    /** Receives the frames to show. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        showFrame();
    }

    @Override
    void onBound(boolean bound) {
        super.onBound(bound);
        showFrame();
    }

    private void showFrame() {
        File frame = CameraDevice.frameFile();
        if (bound && surfaceProvider != null && frame != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(frame.getPath());
            if (bitmap != null) {
                surfaceProvider.onFrame(bitmap);
            }
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
