/*
 * Stand-in for ML Kit's face detector, which no registry here serves. It finds faces with
 * Android's own android.media.FaceDetector and reports each as the box around it.
 */
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class FaceDetector {

    /** Detects at once; the task's listeners still run on the main thread. */
    fun process(image: InputImage): Task<List<Face>> =
        try {
            Tasks.forResult(findFaces(image.bitmap, MAX_FACES).map { Face(it) })
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    companion object {
        private const val MAX_FACES = 10

        /**
         * Boxes around the faces in [bitmap], at most [maxFaces]. Android's detector reads an RGB_565
         * bitmap of even width, so a copy of that form is searched. Each box spans one eye distance
         * on either side of the point between the eyes, from one eye distance above it to two below.
         */
        fun findFaces(bitmap: Bitmap, maxFaces: Int): List<Rect> {
            val width = bitmap.width and 1.inv()
            if (width == 0 || bitmap.height == 0) return emptyList()
            val copy = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.height).copy(Bitmap.Config.RGB_565, false)
            val found = arrayOfNulls<android.media.FaceDetector.Face>(maxFaces)
            val count = android.media.FaceDetector(width, bitmap.height, maxFaces).findFaces(copy, found)
            val middle = PointF()
            return found.take(count).filterNotNull().map { face ->
                face.getMidPoint(middle)
                val eyes = face.eyesDistance()
                Rect(
                    (middle.x - eyes).toInt(), (middle.y - eyes).toInt(),
                    (middle.x + eyes).toInt(), (middle.y + 2 * eyes).toInt()
                )
            }
        }
    }
}
