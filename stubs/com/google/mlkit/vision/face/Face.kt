/*
 * Stand-in for ML Kit's detected face: where the face lies in the image, in pixels.
 */
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face(val boundingBox: Rect)
