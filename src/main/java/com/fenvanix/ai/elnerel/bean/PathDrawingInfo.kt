/*
 * A mask stroke that draws its stored path onto a canvas with the inherited paint, smoothing edges
 * first; nothing is drawn while the path is null.
 */
package com.fenvanix.ai.elnerel.bean

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path

class PathDrawingInfo : MaskPaintBean() {

    var path: Path?=null

    //是否橡皮擦
    var isEraser:Boolean?=false

    //获取绘制路径
    fun getPathInfo():Path?{
        return  path
    }

    override fun draw(canvas: Canvas) {
        path?.let {
            val previousFilter = canvas.drawFilter
            canvas.drawFilter =
                PaintFlagsDrawFilter(
                    0,
                    Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
                )
            // The inherited paint must be set before drawing is called.
            canvas.drawPath(it, paint!!)
            canvas.drawFilter = previousFilter
        }
    }
}
