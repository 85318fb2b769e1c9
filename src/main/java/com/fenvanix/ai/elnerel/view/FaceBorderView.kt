/*
 * Draws four white rounded corner brackets at the view's edges, like a face frame. onSizeChanged
 * stores the view size and a box 56% as large; onDraw uses them to place each bracket's arms.
 * Before the first size change every size is 0.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils

import kotlin.math.max

class FaceBorderView : View {
    private var viewWidth = 0 //视图的宽度
    private var viewHeight = 0 //视图的高度
    private var faceWidth = 0 //背景正方形的宽
    private var faceHeight = 0 //背景正方形的高
    /**
     * Fraction of each dimension taken by the inner box whose edges mark where the bracket arms
     * stop.
     */
    private val faceRatio: Float = 0.56f //背景正方形占据比例
    /**
     * Uses the value ConvertUtils.a returns for 2f.
     */
    private val strokeWidth: Float = ConvertUtils.dp2px(2f).toFloat()
    private val borderPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.strokeWidth = this@FaceBorderView.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = Color.WHITE
        }

    private val borderPath = Path()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The inner box is centred, so with a 400x400 view faceWidth is 224 and offsetX is 88.
        val offsetX = (viewWidth - faceWidth) / 2f
        val offsetY = (viewHeight - faceHeight) / 2f

        val halfStroke = strokeWidth / 2f
        // One eighth of the larger side, for example 50 for a 400x400 view. When that is 8 or
        // less, the value ConvertUtils.a returns for 8f is used instead.
        val radius =
            (max(viewWidth, viewHeight) * 0.125f)
                .let { if (it > 8f) it else ConvertUtils.dp2px(8f).toFloat() }

        borderPath.apply {
            reset()
            // Each corner runs along the edge from the inner-box line to radius, curves around the
            // view corner, then runs along the other edge. The stroke is inset by half its width
            // so it is not clipped.
            moveTo(offsetX, halfStroke)
            // 左上角
            lineTo(radius, halfStroke)
            quadTo(
                halfStroke,
                halfStroke,
                halfStroke,
                radius // 圆角
            )
            lineTo(halfStroke, offsetY)
            // The path is not reset between corners, so each drawPath call also covers the corners
            // added before it.
            canvas.drawPath(this, borderPaint)

            // 右上角
            moveTo(offsetX + faceWidth, halfStroke)
            lineTo(viewWidth - radius, halfStroke)
            quadTo(
                viewWidth - halfStroke,
                halfStroke,
                viewWidth - halfStroke,
                radius // 圆角
            )
            lineTo(viewWidth - halfStroke, offsetY)
            canvas.drawPath(this, borderPaint)

            // 左下角
            moveTo(offsetX, viewHeight - halfStroke)
            lineTo(radius, viewHeight - halfStroke)
            quadTo(
                halfStroke,
                viewHeight - halfStroke,
                halfStroke,
                viewHeight - radius
            )
            lineTo(halfStroke, viewHeight - offsetY)
            canvas.drawPath(this, borderPaint)

            // 右下角
            moveTo(offsetX + faceWidth, viewHeight - halfStroke)
            lineTo(viewWidth - radius, viewHeight - halfStroke)
            quadTo(
                viewWidth - halfStroke,
                viewHeight - halfStroke,
                viewWidth - halfStroke,
                viewHeight - radius
            )
            lineTo(
                viewWidth - halfStroke,
                viewHeight - offsetY
            )
            canvas.drawPath(this, borderPaint)
        }
    }

    /**
     * Stores the sizes onDraw uses; faceWidth and faceHeight are truncated to whole pixels.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
        faceWidth = (w * faceRatio).toInt()
        faceHeight = (h * faceRatio).toInt()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

}
