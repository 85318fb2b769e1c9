/*
 * Stand-in for the settings of the face detector that the app names l2.FaceDetector: how many
 * faces it looks for at most.
 */
package m2;

public final class DetectorOptions {

    private final int maxFaces;

    private DetectorOptions(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    public int getMaxFaces() {
        return maxFaces;
    }

    public static final class Builder {
        private int maxFaces = 1;

        public Builder setMaxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        public DetectorOptions build() {
            return new DetectorOptions(maxFaces);
        }
    }
}
