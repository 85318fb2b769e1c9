/*
 * The device's face detector, for the host: a phone runs android.media.FaceDetector on its native
 * library, which Robolectric lacks. This stands in for those two native calls only, so the
 * platform's findFaces and the app's detection run unchanged. It sees a face as a phone sees the
 * one drawn in a test's picture: dark eyes on a lighter face. Each eye is a patch of touching dark
 * pixels, and two eyes side by side at the same height are one face: their span gives the point
 * between them and their distance. A picture without both dark and light pixels holds no face.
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
    private var faces = emptyList<Rect>()

    @Implementation
    protected fun fft_detect(bitmap: Bitmap): Int {
        val width = bitmap.width
        val pixels = IntArray(width * bitmap.height).also { bitmap.getPixels(it, 0, width, 0, 0, width, bitmap.height) }
        val dark = BooleanArray(pixels.size) { Color.red(pixels[it]) + Color.green(pixels[it]) + Color.blue(pixels[it]) < 150 }
        val eyes = mutableListOf<Rect>()
        val seen = BooleanArray(pixels.size)
        if (!dark.all { it }) for (start in dark.indices) {
            if (!dark[start] || seen[start]) continue
            val eye = Rect(start % width, start / width, start % width, start / width)
            val patch = ArrayDeque(listOf(start)).also { seen[start] = true }
            while (patch.isNotEmpty()) {
                val at = patch.removeLast()
                val x = at % width
                val y = at / width
                eye.union(x, y)
                for (ny in y - 1..y + 1) for (nx in x - 1..x + 1) {
                    val next = ny * width + nx
                    if (nx in 0 until width && ny in 0 until bitmap.height && dark[next] && !seen[next]) {
                        seen[next] = true
                        patch.add(next)
                    }
                }
            }
            eyes += eye
        }
        // From the left, each eye pairs with the next one to its right that shares its height.
        eyes.sortBy { it.left }
        val found = mutableListOf<Rect>()
        while (eyes.isNotEmpty()) {
            val eye = eyes.removeAt(0)
            val other = eyes.firstOrNull { it.top <= eye.bottom && eye.top <= it.bottom } ?: continue
            eyes.remove(other)
            found += eye.apply { union(other.left, other.top); union(other.right, other.bottom) }
        }
        faces = found
        return faces.size
    }

    @Implementation
    protected fun fft_get_face(face: FaceDetector.Face, index: Int) {
        val eyes = faces[index]
        ReflectionHelpers.setField(face, "mConfidence", 1f)
        ReflectionHelpers.setField(face, "mMidPointX", eyes.exactCenterX())
        ReflectionHelpers.setField(face, "mMidPointY", eyes.exactCenterY())
        ReflectionHelpers.setField(face, "mEyesDist", eyes.width().toFloat())
    }
}
