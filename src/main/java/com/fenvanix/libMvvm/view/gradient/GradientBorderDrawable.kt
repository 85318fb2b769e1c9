/*
 * A rounded border stroked with a left-to-right colour gradient, used as the background of a
 * highlighted item.
 */
package com.fenvanix.libMvvm.view.gradient

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class GradientBorderDrawable(context: Context) : Drawable() {

    private val density = context.resources.displayMetrics.density
    /**
     * Sizes are dp times density: at density 3 the stroke is 6 px and the corner radius 36 px.
     */
    private val strokeWidth = 2 * density
    private val radius = 12 * density
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GradientBorderDrawable.strokeWidth
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The stroke is centred on the path, so insetting by half its width keeps all of it inside
        // the bounds; a 6 px stroke puts the rect 3 px in from each edge.
        rect.set(b.left + strokeWidth / 2, b.top + strokeWidth / 2, b.right - strokeWidth / 2, b.bottom - strokeWidth / 2)
        // The gradient is rebuilt on each draw so it spans the current rect; both ends have y 0,
        // so the colour changes only from left to right.
        paint.shader = LinearGradient(rect.left, 0f, rect.right, 0f, 0xFFFF5ACD.toInt(), 0xFF6A5CFF.toInt(), Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * TRANSLUCENT because only the border is painted and the inside stays see-through.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
