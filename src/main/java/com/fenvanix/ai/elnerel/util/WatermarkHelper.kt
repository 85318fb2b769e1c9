package com.fenvanix.ai.elnerel.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.luck.picture.lib.utils.DensityUtil

/**
 * Watermarks are drawn onto a new bitmap, so the source bitmap is left unchanged.
 */
object WatermarkHelper {

    /**
     * 给图片添加水印
     *
     * @param src  待添加水印的图片
     * @param  mark 水印图片
     * @param paddingLeft 水印图片左边距
     * @param paddingTop  水印图片上边距
     */

    fun drawWatermark(src: Bitmap?, mark: Bitmap, paddingLeft: Int, paddingTop: Int): Bitmap? {
        // A null src returns null. Otherwise the result is an ARGB_8888 bitmap with the same size
        // as src.
        src?.let {

            val result = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(src, 0f, 0f, null)
            // The mark is drawn after src so it sits on top. Any part of it outside the bounds is
            // clipped.
            canvas.drawBitmap(mark, paddingLeft.toFloat(), paddingTop.toFloat(), null)
            canvas.save()
            canvas.restore()
            return result
        }
        return null

    }

    /**
     * 向图片上添加水印
     *
     * @param context      上下文
     * @param src          待添加水印的图片
     * @param  watermark 水印图片
     * @param paddingLeft 水印图片左边距：以dp为单位
     * @param paddingTop  水印图片上边距：以dp为单位
     */
    fun addWatermarkAtOffset(
        context: Context?,
        src: Bitmap?,
        watermark: Bitmap,
        paddingLeft: Int,
        paddingTop: Int
    ): Bitmap? {
        // drawWatermark takes pixel offsets, so the dp paddings are converted first.
        return drawWatermark(
            src, watermark,
            DensityUtil.dip2px(context, paddingLeft.toFloat()),
            DensityUtil.dip2px(context, paddingTop.toFloat())
        )
    }

    /**
     * 向图片右下角添加水印
     *
     * @param context      上下文
     * @param src          待添加水印的图片
     * @param  watermark 水印图片
     * @param paddingRight  水印图片右边距：以dp为单位
     * @param paddingBottom 水印图片下边距：以dp为单位
     */
    fun addWatermarkBottomRight(
        context: Context,
        src: Bitmap,
        watermark: Bitmap,
        paddingRight: Int,
        paddingBottom: Int
    ): Bitmap? {
        // If src is 1080 wide, the watermark is 200 wide and paddingRight converts to 30 px, then
        // left = 1080 - 200 - 30 = 850.
        return drawWatermark(
            src, watermark,
            src.width - watermark.width - DensityUtil.dip2px(context, paddingRight.toFloat()),
            src.height - watermark.height - DensityUtil.dip2px(context, paddingBottom.toFloat())
        )
    }

    /**
     * 向图片右上角添加水印
     *
     * @param context      上下文
     * @param src          待添加水印的图片
     * @param  watermark 水印图片
     * @param paddingRight 水印图片右边距：以dp为单位
     * @param paddingTop   水印图片上边距：以dp为单位
     */
    fun addWatermarkTopRight(
        context: Context?,
        src: Bitmap,
        watermark: Bitmap,
        paddingRight: Int,
        paddingTop: Int
    ): Bitmap? {
        // The horizontal offset matches the bottom-right case. The vertical offset is paddingTop
        // converted to px.
        return drawWatermark(
            src, watermark,
            src.width - watermark.width - DensityUtil.dip2px(context, paddingRight.toFloat()),
            DensityUtil.dip2px(context, paddingTop.toFloat())
        )
    }

}
