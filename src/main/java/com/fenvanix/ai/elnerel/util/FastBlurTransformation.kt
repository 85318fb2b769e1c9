/*
 * Glide bitmap transformation that divides the source width and height by the factor from scale
 * and takes a pooled ARGB_8888 bitmap of that reduced size. It then draws the source into that
 * bitmap, shrunk by the same factor with bitmap filtering. No blur pass is applied.
 */
package com.fenvanix.ai.elnerel.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class FastBlurTransformation(
    private val scale: Int,
) : BitmapTransformation() {

    /**
     * Embedding scale keeps results for different scales apart; 4 gives "fast_blur_04".
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("fast_blur_0$scale").toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val scale = scale
        val width = toTransform.width
        val height = toTransform.height
        var scaledWidth = width / scale
        var scaledHeight = height / scale

        var bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(1 / scale.toFloat(), 1 / scale.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0f, 0f, paint)

        return bitmap

    }
}
