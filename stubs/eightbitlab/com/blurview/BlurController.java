/*
 * Stand-in for BlurView (the library is not served here): what draws a BlurView's background.
 */
package eightbitlab.com.blurview;

import android.graphics.Canvas;

public interface BlurController {

    /** Draws the blurred background; false while the view must not draw itself. */
    boolean draw(Canvas canvas);

    void updateBlurViewSize();

    void destroy();
}
