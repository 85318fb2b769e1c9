/*
 * Stand-in for BlurView (the library is not served here): a way to blur a bitmap.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {

    /** Blurs the bitmap by the radius, in the bitmap's pixels; returns the blurred bitmap. */
    Bitmap blur(Bitmap bitmap, float radius);

    void destroy();
}
