/*
 * Glide bitmap transformation that crops the centred square of an image into a circle and strokes
 * a border ring around it. transform ignores the requested output size and hands off to
 * cropCircle, which draws into an ARGB_8888 bitmap taken from the pool. The border width and
 * colour go into one string key that feeds the disk cache digest, equals and hashCode, so
 * instances with the same settings count as the same transformation.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CircleCrop(private val borderWidth: Float, borderColor: Int) : BitmapTransformation() {

    /**
     * The cache key, equals and hashCode use the class and the border width and colour.
     */
    private val cacheKey = "${CircleCrop::class.java.name}-$borderWidth-$borderColor"

    private val borderPaint: Paint=Paint().apply {
        color=borderColor
        style=Paint.Style.STROKE
        isAntiAlias=true
        strokeWidth=borderWidth
        isDither=true
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKey.toByteArray(Key.CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return cropCircle(pool, toTransform)
    }

    private fun cropCircle(pool: BitmapPool, bitmap: Bitmap): Bitmap {
        val squared: Bitmap
        val result: Bitmap
        // For a 300x200 bitmap, size is 200, x is 50 and y is 0, which selects the centred 200x200
        // square.
        val size = minOf(bitmap.width, bitmap.height)
        val x = (bitmap.width - size) / 2
        val y = (bitmap.height - size) / 2
        squared = Bitmap.createBitmap(bitmap, x, y, size, size)
        result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        // A stroke is centred on its path, so pulling the radius in by half the stroke width keeps
        // the whole ring inside the bitmap.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, borderPaint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleCrop && other.cacheKey == cacheKey
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

}
