/*
 * Draws the crop frame over the image and dims what lies outside it. In freestyle mode (1) the
 * frame's nearest corner follows the finger; mode 0 keeps the frame fixed.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class OverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val cropRect = RectF()
    private var freestyleCropMode = 0
    private var touchedCorner = -1
    /** Told when the user moves the frame in freestyle mode. */
    var cropRectChangeListener: ((RectF) -> Unit)? = null
    private val dimPaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setFreestyleCropMode(mode: Int) {
        freestyleCropMode = mode
    }

    fun setCropRect(rect: RectF) {
        cropRect.set(rect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cropRect.isEmpty) return
        val outside = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(outside, dimPaint)
        canvas.drawRect(cropRect, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (freestyleCropMode != 1 || cropRect.isEmpty) return false
        val x = event.x.coerceIn(0f, width.toFloat())
        val y = event.y.coerceIn(0f, height.toFloat())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val corners = listOf(
                    cropRect.left to cropRect.top, cropRect.right to cropRect.top,
                    cropRect.right to cropRect.bottom, cropRect.left to cropRect.bottom
                )
                val reach = 48 * resources.displayMetrics.density
                touchedCorner = corners.indices.minByOrNull { i ->
                    Math.hypot((corners[i].first - x).toDouble(), (corners[i].second - y).toDouble())
                }?.takeIf { i ->
                    Math.hypot((corners[i].first - x).toDouble(), (corners[i].second - y).toDouble()) <= reach
                } ?: -1
                return touchedCorner >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchedCorner < 0) return false
                val minSize = 32 * resources.displayMetrics.density
                when (touchedCorner) {
                    0 -> { cropRect.left = minOf(x, cropRect.right - minSize); cropRect.top = minOf(y, cropRect.bottom - minSize) }
                    1 -> { cropRect.right = maxOf(x, cropRect.left + minSize); cropRect.top = minOf(y, cropRect.bottom - minSize) }
                    2 -> { cropRect.right = maxOf(x, cropRect.left + minSize); cropRect.bottom = maxOf(y, cropRect.top + minSize) }
                    else -> { cropRect.left = minOf(x, cropRect.right - minSize); cropRect.bottom = maxOf(y, cropRect.top + minSize) }
                }
                invalidate()
                cropRectChangeListener?.invoke(RectF(cropRect))
                return true
            }
            else -> {
                val handled = touchedCorner >= 0
                touchedCorner = -1
                return handled
            }
        }
    }
}
