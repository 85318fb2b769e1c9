/*
 * Stand-in for the result of the face detector that the app names l2.FaceDetector.
 */
package m2;

import java.util.List;

public final class FaceDetectionResult {

    private final List<DetectedFace> faces;

    public FaceDetectionResult(List<DetectedFace> faces) {
        this.faces = faces;
    }

    public List<DetectedFace> faces() {
        return faces;
    }
}
