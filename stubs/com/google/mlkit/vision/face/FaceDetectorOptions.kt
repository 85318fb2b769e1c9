/*
 * Stand-in for ML Kit's face detector settings; the app keeps the detector's defaults.
 */
package com.google.mlkit.vision.face

class FaceDetectorOptions
