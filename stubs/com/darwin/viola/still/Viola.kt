/*
 * Stand-in for the Viola face detector, which no registry here serves. It counts the faces in a
 * bitmap with the ML Kit detector that the app set up and reports the count to its listener.
 */
package com.darwin.viola.still

import android.graphics.Bitmap
import com.darwin.viola.still.model.FaceDetectionError
import com.darwin.viola.still.model.FaceOptions
import com.darwin.viola.still.model.Result
import com.google.mlkit.vision.common.InputImage

class Viola(private val listener: FaceDetectionListener) {

    fun a(bitmap: Bitmap, options: FaceOptions) {
        val detector = MlKitFaceDetectorFactory.b()
        if (detector == null) {
            listener.a(FaceDetectionError.DETECTOR_UNAVAILABLE, FaceDetectionError.DETECTOR_UNAVAILABLE.message)
            return
        }
        detector.process(InputImage.a(bitmap))
            .addOnSuccessListener { faces -> listener.b(Result(faces.size)) }
            .addOnFailureListener { e -> listener.a(FaceDetectionError.DETECTION_FAILED, e.message ?: FaceDetectionError.DETECTION_FAILED.message) }
    }
}
