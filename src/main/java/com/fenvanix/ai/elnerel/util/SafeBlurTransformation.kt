/*
 * Glide transformation that blurs by shrinking the source by scale, running RenderScript's
 * intrinsic blur at radius 25 on a mutable copy, then scaling back to the source size. Blurring
 * the reduced bitmap widens the visible blur: at scale 0.25 a 1000x800 source is blurred at
 * 250x200, so the radius spans roughly 100 source pixels once enlarged.
 */
package com.fenvanix.ai.elnerel.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class SafeBlurTransformation(
    private val scale: Float,
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Embedding scale keeps results for different scales apart; 0.25 gives
        // "safe_blur_25.00.25".
        messageDigest.update(("safe_blur_25.0$scale").toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {

        // An empty source has no blurred result
        if (toTransform.width == 0 || toTransform.height == 0) {
            throw NullPointerException()
        }

        val width = (toTransform.width)
        val height = (toTransform.height)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        // createBitmap resizes through the matrix with filtering; at scale 1 the size is
        // unchanged.
        val output = Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val canvas = Canvas()
        paint.colorFilter = PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP)
        canvas.scale(scale, scale)
        canvas.drawBitmap(output, 0F, 0F, paint)
        // The blurred pixels are later copied back into this bitmap, which is why a mutable copy
        // is taken.
        var bitmap = output.copy(output.config!!, true)

        // Do the blurring here using Renderscript
        var rs: RenderScript ? = null
        try {
            rs = RenderScript.create(Utils.getApp())
            rs.messageHandler = RenderScript.RSMessageHandler()
            val input = Allocation.createFromBitmap(
                rs,
                bitmap!!,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT,
            )
            // The blur reads from input and writes to this separate allocation of the same type,
            // which is then copied over the bitmap.
            val output2 = Allocation.createTyped(rs, input.type)
            val script = ScriptIntrinsicBlur.create(
                rs,
                Element.U8_4(rs),
            )
            script.setInput(input)
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            script.setRadius(25.0f)
            script.forEach(output2)
            output2.copyTo(bitmap)
        } finally {
            // Runs even when the blur throws, releasing the RenderScript context that each call
            // creates.
            if (rs != null) {
                rs.destroy()
            }
        }

        // Scale the blurred bitmap back to the source size
        if (scale != 1.0f) {
            val blurred = bitmap
            bitmap = Bitmap.createScaledBitmap(
                blurred,
                width,
                height,
                true,
            )
            // The reduced bitmap is no longer needed once the enlarged copy exists.
            if (!blurred.isRecycled()) {
                blurred.recycle()
            }
        }
        return bitmap
    }
}
