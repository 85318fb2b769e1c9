/*
 * Stand-in for a face found by the face detector that the app names l2.FaceDetector: the top-left
 * corner and the size of its box, in bitmap pixels.
 */
package m2;

import android.util.SizeF;

public final class DetectedFace {

    private final Point origin;
    private final SizeF size;

    public DetectedFace(Point origin, SizeF size) {
        this.origin = origin;
        this.size = size;
    }

    public Point getOrigin() {
        return origin;
    }

    public SizeF getSize() {
        return size;
    }

    public static final class Point {
        private final float x;
        private final float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
