/*
 * Stand-in for the errors of the face detector that the app names l2.FaceDetector.
 */
package m2;

public enum FaceDetectionError {
    DETECTION_FAILED("Face detection failed");

    public final String message;

    FaceDetectionError(String message) {
        this.message = message;
    }
}
