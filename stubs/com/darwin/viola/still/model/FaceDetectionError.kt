/*
 * Stand-in for the Viola face detector's errors.
 */
package com.darwin.viola.still.model

enum class FaceDetectionError(val message: String) {
    DETECTOR_UNAVAILABLE("No face detector is set up"),
    DETECTION_FAILED("Face detection failed")
}
