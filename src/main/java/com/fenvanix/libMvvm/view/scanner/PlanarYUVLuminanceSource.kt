/*
 * The luminance of a crop of a YUV preview frame: the first dataWidth * dataHeight bytes of the
 * frame are its grey values, read inside the box at left, top of the given width and height.
 */
package com.fenvanix.libMvvm.view.scanner

import com.google.zxing.LuminanceSource

class PlanarYUVLuminanceSource(
    val dataWidth: Int,
    val dataHeight: Int,
    val left: Int,
    val top: Int,
    width: Int,
    height: Int,
    val yuvData: ByteArray,
) : LuminanceSource(width, height) {


    override fun getRow(y: Int, row: ByteArray?): ByteArray {
        val result = if (row == null || row.size < width) ByteArray(width) else row
        System.arraycopy(yuvData, (y + top) * dataWidth + left, result, 0, width)
        return result
    }

    override fun getMatrix(): ByteArray {
        val matrix = ByteArray(width * height)
        for (y in 0 until height) {
            System.arraycopy(yuvData, (y + top) * dataWidth + left, matrix, y * width, width)
        }
        return matrix
    }
}
