/*
 * Stand-in for ML Kit's input image, which no registry here serves: the bitmap that a face
 * detector reads.
 */
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(val bitmap: Bitmap) {

    companion object {
        /** Wraps a bitmap as it is, upright. */
        @JvmStatic
        fun a(bitmap: Bitmap) = InputImage(bitmap)
    }
}
