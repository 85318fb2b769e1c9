/*
 * Stand-in for the listener of the face detector that the app names l2.FaceDetector.
 */
package l2

import m2.FaceDetectionError
import m2.FaceDetectionResult

interface FaceDetectorListener {

    fun onFaceDetected(result: FaceDetectionResult)

    fun onFaceDetectionFailed(error: FaceDetectionError, message: String)
}
