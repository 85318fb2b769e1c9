/*
 * Glide bitmap transformation that crops the centre square of an image, paints it as a filled
 * circle and strokes a border ring over its edge. The output is the square's size, not outWidth by
 * outHeight. The cache key and equality use the class name, the border width and the border colour.
 */
package com.fenvanix.ai.elnerel.util.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class CircleBorderTransform(private val borderWidth: Float, color: Int) : BitmapTransformation() {

    private val transformId = CircleBorderTransform::class.java.name

    /**
     * A stroke is centred on its path, so half of borderWidth lies on each side of the circle it
     * draws.
     */
    private val borderPaint = Paint().apply {
        this.color = color
        this.style = Paint.Style.STROKE
        this.isAntiAlias = true
        this.strokeWidth = borderWidth
        this.isDither = true
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val data = transformId.toByteArray(Key.CHARSET)
        messageDigest.update(data)
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderPaint.color).array())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Example: a 400x300 image gives size 300, x 50 and y 0, which crops the centre 300x300
        // square.
        var size = Math.min(toTransform.width, toTransform.height)
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2

        var bitmap = Bitmap.createBitmap(toTransform, x, y, size, size)
        // ARGB_8888 keeps an alpha channel, so the corners outside the drawn circle can stay
        // transparent.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = (size / 2f)
        canvas.drawCircle(r, r, r, paint)
        //边框
        canvas.drawCircle(r, r, r - (borderWidth / 2), borderPaint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleBorderTransform && other.borderWidth == borderWidth &&
                other.borderPaint.color == borderPaint.color
    }

    override fun hashCode(): Int {
        return 31 * (31 * transformId.hashCode() + borderWidth.hashCode()) + borderPaint.color
    }

}
