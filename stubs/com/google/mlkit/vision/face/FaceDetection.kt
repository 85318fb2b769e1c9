/*
 * Stand-in for ML Kit's face detection entry point, which no registry here serves.
 */
package com.google.mlkit.vision.face

object FaceDetection {

    @JvmStatic
    fun getClient(options: FaceDetectorOptions) = FaceDetector()
}
