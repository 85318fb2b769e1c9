/*
 * Stand-in for a face detector that the app names l2.FaceDetector and that no registry here
 * serves. It finds faces with Android's own android.media.FaceDetector, through the ML Kit
 * stand-in, and tells its listener at once.
 */
package l2

import android.graphics.Bitmap
import android.util.SizeF
import m2.DetectedFace
import m2.DetectorOptions
import m2.FaceDetectionError
import m2.FaceDetectionResult

class FaceDetector(private val listener: FaceDetectorListener) {

    fun detect(bitmap: Bitmap, options: DetectorOptions) {
        val boxes = try {
            com.google.mlkit.vision.face.FaceDetector.findFaces(bitmap, options.maxFaces)
        } catch (e: Exception) {
            listener.onFaceDetectionFailed(FaceDetectionError.DETECTION_FAILED, e.message ?: FaceDetectionError.DETECTION_FAILED.message)
            return
        }
        val faces = boxes.map { box ->
            DetectedFace(DetectedFace.Point(box.left.toFloat(), box.top.toFloat()), SizeF(box.width().toFloat(), box.height().toFloat()))
        }
        listener.onFaceDetected(FaceDetectionResult(faces))
    }
}
