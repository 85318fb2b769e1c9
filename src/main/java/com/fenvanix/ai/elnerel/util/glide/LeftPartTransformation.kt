/*
 * Glide transformation that returns the left half of the source bitmap at full height and ignores
 * the requested output size.
 */
package com.fenvanix.ai.elnerel.util.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 获取图片左半部分
 */
class LeftPartTransformation : BitmapTransformation() {
    /**
     * Integer division drops an odd column: a width of 301 keeps 150 columns, and a width of 1
     * gives a zero width, which createBitmap rejects.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // 仅保留左半部分
        return Bitmap.createBitmap(toTransform, 0, 0, width / 2, height)
    }

    /**
     * Writes a fixed key, so every instance shares one cache entry.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("left_part_transform".toByteArray(Charsets.UTF_8))
    }
}
