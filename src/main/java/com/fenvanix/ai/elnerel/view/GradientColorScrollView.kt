/*
 * Draws a horizontally sliding three-color gradient band that animates from construction on, pausing while detached.
 * Every constructor calls startAnimation, which builds the fill paint and an ObjectAnimator that
 * drives gradientOffset between 0 and 1 through setGradientOffset. Each set triggers invalidate,
 * and onDraw turns the current offset into three adjacent gradient segments shifted left by offset
 * times the view width. Colors come from theme attributes and are resolved on the first draw.
 */
package com.fenvanix.ai.elnerel.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.fenvanix.ai.elnerel.util.AppUseUtils

class GradientColorScrollView : View {
    constructor(context: Context?) : super(context) {
        startAnimation()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        startAnimation()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        startAnimation()
    }

    private var paint: Paint? = null
    /**
     * Resolved lazily from the current theme, so lookup happens on the first onDraw and the three
     * colors are cached for the view's lifetime. The modulo in onDraw assumes exactly these three
     * entries.
     */
    private val colors: IntArray by lazy {
        intArrayOf(
            context.getColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.common_gradient_text_view, context)),
            context.getColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.gradient_color_scroll_view, context)),
            context.getColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.gradient_color_scroll_view_2, context))
        )
    }
    private var gradientOffset: Float = 0f
    private var animator: ObjectAnimator? = null

    private fun startAnimation() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.style = Paint.Style.FILL
        // The property name makes ObjectAnimator call setGradientOffset by reflection. With
        // REVERSE and INFINITE repeats the value runs 0 to 1 over 1000 ms, then 1 to 0, and so on,
        // at constant speed.
        animator = ObjectAnimator.ofFloat(this, "gradientOffset", 0f, 1f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    // Writes the field directly and skips invalidate, so nothing redraws here; the
                    // next animation frame's setter call replaces this value.
                    gradientOffset = 0f
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        // Pixel shift of the whole pattern: at width 300 and gradientOffset 0.5, offset is 150.
        val offset = gradientOffset * width
        // 分三段的渐变绘制
        for (i in 0 until 3) {
            // 计算起始颜色和结束颜色
            val startColor = colors[i]
            // The modulo wraps the last segment back to colors[0], so segment 2 blends the third
            // color into the first.
            val endColor = colors[(i + 1) % colors.size]
            // 计算当前分段的渐变范围
            val gradientStart = (i * width - offset).toInt().toFloat()
            val gradientEnd = ((i + 1) * width - offset).toInt().toFloat()
            // 创建线性渐变对象
            val linearGradient = LinearGradient(
                gradientStart, 0f, gradientEnd, 0f,
                intArrayOf(startColor, endColor), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
            // The shader on the shared paint is replaced for every segment, so the rectangle drawn
            // next uses only this segment's gradient. CLAMP holds the end colors if drawing spills
            // past the endpoints.
            paint?.shader = linearGradient
            // 绘制矩形
            canvas.drawRect(
                gradientStart, 0f, gradientEnd, height.toFloat(), paint!!
            )
        }
    }

    // Called by the animator through the "gradientOffset" property
    fun setGradientOffset(offset: Float) {
        // Each animated value schedules a redraw, so every frame reaches onDraw with the new
        // offset.
        gradientOffset = offset
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animator?.isStarted == false) animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
