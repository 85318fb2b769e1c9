/*
 * Stand-in for the Viola face detector's link to ML Kit, which no registry here serves. The app
 * sets the function that makes an ML Kit detector at start; the detection code asks for one.
 */
package com.darwin.viola.still

import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

object MlKitFaceDetectorFactory {

    /** Makes a detector from the given settings; null until the app sets it. */
    @JvmField
    var a: ((FaceDetectorOptions) -> FaceDetector)? = null

    /** A detector with default settings, or null when none can be made yet. */
    @JvmStatic
    fun b(): FaceDetector? = a?.invoke(FaceDetectorOptions())
}
