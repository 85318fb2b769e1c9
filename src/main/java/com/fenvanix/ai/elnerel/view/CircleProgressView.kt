/*
 * A ring that fills clockwise from the top as progress goes from 0 to max. The ring's track is the
 * last colour given to setProgressColor, and the filled arc sweeps through the others.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The value the last animation started from. */
    var startProgress = 0

    private var progress = 0
    private var max = 100
    private var arcColors = intArrayOf(Color.WHITE, Color.WHITE)
    private val ringWidth = 8 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.LTGRAY
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    fun setProgressColor(vararg colors: Int) {
        if (colors.size > 2) {
            arcColors = colors.copyOfRange(0, colors.size - 1)
            trackPaint.color = colors.last()
        } else if (colors.size == 2) {
            arcColors = intArrayOf(colors.first(), colors.first())
            trackPaint.color = colors.last()
        } else if (colors.isNotEmpty()) {
            arcColors = intArrayOf(colors.first(), colors.last())
        }
        arcPaint.shader = null
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun getProgress(): Int = progress

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        arcPaint.shader = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        bounds.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(bounds, trackPaint)
        if (arcPaint.shader == null) {
            // The gradient starts at the top, where the arc starts.
            arcPaint.shader = SweepGradient(bounds.centerX(), bounds.centerY(), arcColors, null).apply {
                setLocalMatrix(Matrix().apply { setRotate(-90f, bounds.centerX(), bounds.centerY()) })
            }
        }
        val fraction = if (max > 0) progress.coerceIn(0, max).toFloat() / max else 0f
        canvas.drawArc(bounds, -90f, 360f * fraction, false, arcPaint)
    }
}
