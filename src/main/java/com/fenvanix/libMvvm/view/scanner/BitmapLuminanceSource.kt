/*
 * The luminance of a picked image, worked out from its pixels so that a code in a photo can be
 * read the same way as a preview frame.
 */
package com.fenvanix.libMvvm.view.scanner

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

class BitmapLuminanceSource(bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {
    private val luminances = ByteArray(bitmap.width * bitmap.height)

    init {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            val pixel = pixels[i]
            val r = pixel shr 16 and 0xff
            val g = pixel shr 8 and 0xff
            val b = pixel and 0xff
            luminances[i] = ((r + 2 * g + b) / 4).toByte()
        }
    }

    override fun getRow(y: Int, row: ByteArray?): ByteArray {
        val result = if (row == null || row.size < width) ByteArray(width) else row
        System.arraycopy(luminances, y * width, result, 0, width)
        return result
    }

    override fun getMatrix(): ByteArray = luminances
}
