/*
 * The device's face detector, for the host: a phone runs android.media.FaceDetector on its native
 * library, which Robolectric lacks. This stands in for those two native calls only, so the
 * platform's findFaces and the app's detection run unchanged. It sees a face as a phone sees the
 * one drawn in a test's picture: dark eyes on a lighter face. The eyes' span gives the point
 * between them and their distance; a picture without both dark and light pixels holds no face.
 */
package com.fenvanix.ai.elnerel.host

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.FaceDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

@Implements(FaceDetector::class)
class ShadowFaceDetector {
    private var eyes: Rect? = null

    @Implementation
    protected fun fft_detect(bitmap: Bitmap): Int {
        var dark: Rect? = null
        var light = false
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val pixel = bitmap.getPixel(x, y)
            if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) >= 150) light = true
            else if (dark == null) dark = Rect(x, y, x + 1, y + 1) else dark.union(x, y)
        }
        eyes = dark?.takeIf { light }
        return if (eyes == null) 0 else 1
    }

    @Implementation
    protected fun fft_get_face(face: FaceDetector.Face, index: Int) {
        val eyes = eyes!!
        ReflectionHelpers.setField(face, "mConfidence", 1f)
        ReflectionHelpers.setField(face, "mMidPointX", eyes.exactCenterX())
        ReflectionHelpers.setField(face, "mMidPointY", eyes.exactCenterY())
        ReflectionHelpers.setField(face, "mEyesDist", eyes.width().toFloat())
    }
}
