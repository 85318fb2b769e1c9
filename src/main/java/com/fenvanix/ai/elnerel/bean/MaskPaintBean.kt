/*
 * Abstract brush base: subclasses render in draw using a shared paint and stroke.
 */
package com.fenvanix.ai.elnerel.bean

import android.graphics.Canvas
import android.graphics.Paint

/**
 * 画笔基类
 */
abstract class MaskPaintBean {
    var paint: Paint? = null

    abstract fun draw(canvas: Canvas)

    var stroke: Float = 20f// 画笔大小
}
