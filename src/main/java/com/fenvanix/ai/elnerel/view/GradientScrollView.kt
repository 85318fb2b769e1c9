/*
 * Draws a sliding band of three width-wide gradient segments from three fixed colors, animating
 * from construction on, pausing while detached. Constructors call startAnimation, which sets up
 * the paint and an endlessly reversing ObjectAnimator whose value reaches setGradientOffset by
 * reflection. Each call invalidates, and onDraw shifts the segments left by offset times width.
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

class GradientScrollView : View {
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
     * The first two entries are equal, so segment 0 is a flat fill. The visible change comes from
     * segment 1 blending into the third color and segment 2 blending back to the first.
     */
    private val colors = intArrayOf(
        android.graphics.Color.parseColor("#FF3DB4"), android.graphics.Color.parseColor("#FF3DB4"), android.graphics.Color.parseColor("#FF6600")
    )
    private var gradientOffset: Float = 0f
    private var animator: ObjectAnimator? = null

    private fun startAnimation() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.style = Paint.Style.FILL
        // Starts at 1 and falls to 0, then reverses, each leg taking 1000 ms at constant speed.
        animator = ObjectAnimator.ofFloat(this, "gradientOffset", 1f, 0f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    // Sets the field without invalidate; the next frame's setter call replaces
                    // this value.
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
        // At width 200 and gradientOffset 0.25, offset is 50 pixels.
        val offset = gradientOffset * width

        // 分三段的渐变绘制
        for (i in 0 until 3) {
            // 计算起始颜色和结束颜色
            val startColor = colors[i]
            val endColor = colors[(i + 1) % colors.size]
            // 计算当前分段的渐变范围
            val gradientStart = (i * width - offset).toInt().toFloat()
            val gradientEnd = ((i + 1) * width - offset).toInt().toFloat()
            // 创建线性渐变对象
            val linearGradient = LinearGradient(
                gradientStart, 0f, gradientEnd, 0f,
                intArrayOf(startColor, endColor), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
            // Each segment installs its own shader on the shared paint just before its rectangle
            // is drawn.
            paint?.shader = linearGradient
            // 绘制矩形
            canvas.drawRect(
                gradientStart, 0f, gradientEnd, height.toFloat(), paint!!
            )
        }
    }

    // Called by the animator through the "gradientOffset" property
    fun setGradientOffset(offset: Float) {
        gradientOffset = offset
        // Schedules onDraw so each animated value becomes a frame.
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
