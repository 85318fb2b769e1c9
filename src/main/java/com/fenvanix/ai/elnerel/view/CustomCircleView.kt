/*
 * Draws a filled disc in the accent color with a thin ring in the secondary text color just inside
 * its edge, both centered in the view. The disc's diameter is the fill paint's stroke width rather
 * than a real stroke. setSeekBarProgress sets that width and the ring's width from a progress
 * value, then invalidates so onDraw repaints at the new size.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils

class CustomCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(
            AppUseUtils.resolveThemeAttrResId(
                R.attr.colorAccent, context
            )
        )  // Initial color
    }

    /**
     * Derived from progressPaint's current stroke width, so it reflects the drawn size only after
     * setSeekBarProgress has run.
     */
    val circleWidth: Float
        get() = progressPaint.strokeWidth - ConvertUtils.dp2px(10F)


    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(
            AppUseUtils.resolveThemeAttrResId(
                R.attr.colorTextSecondary, context
            )

        )
        style = Paint.Style.STROKE
        strokeWidth = ConvertUtils.dp2px(1F).toFloat()
    }

    /**
     * Recorded by setSeekBarProgress, but drawing reads only the paint widths, so assigning this
     * field directly changes nothing on screen.
     */
    var progress = 45


    /**
     * progressPaint keeps Paint's default FILL style, so the first circle is a solid disc whose
     * radius is half the stroke width. Before any setSeekBarProgress call, that width is Paint's
     * default of 0.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        // Draw progress circle
        canvas.drawCircle(centerX, centerY, (progressPaint.strokeWidth) / 2f, progressPaint)

        // Gap between the filled circle and the inner ring scales with the stroke width
        val gap = progressPaint.strokeWidth / ConvertUtils.dp2px(7f)

        // The ring's radius is pulled inward by gap, so the ring lies inside the disc's edge.
        canvas.drawCircle(
            centerX, centerY, (progressPaint.strokeWidth / 2f - gap), innerPaint
        )
    }


    fun setSeekBarProgress(progress: Int) {
        this.progress = progress

        // Map the progress (0-100) to a strokeWidth between 10 and 100

        val minStrokeWidth = ConvertUtils.dp2px(10f)
        val maxStrokeWidth = ConvertUtils.dp2px(100f)
        // Example: progress 50 gives the midpoint, min + 0.5 × (max − min). No clamping is
        // applied, so values outside 0–100 land beyond these bounds.
        val newStrokeWidth = minStrokeWidth + (progress / 100f) * (maxStrokeWidth - minStrokeWidth)


        // Truncating through toInt drops the fractional part, so widths change in whole-unit
        // steps.
        progressPaint.strokeWidth = (newStrokeWidth).toInt().toFloat()

        // Update innerPaint's strokeWidth based on progress (from 1 at 0% to 4 at 100%)
        val minInnerStrokeWidth = ConvertUtils.dp2px(1F)
        val maxInnerStrokeWidth = ConvertUtils.dp2px(4F)
        val innerStrokeWidth =
            minInnerStrokeWidth + (progress / 100f) * (maxInnerStrokeWidth - minInnerStrokeWidth)

        innerPaint.strokeWidth = innerStrokeWidth.toInt().toFloat()

        // Redraw the view to reflect the new size
        invalidate()
    }
}
