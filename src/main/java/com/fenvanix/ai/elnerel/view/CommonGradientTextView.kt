/*
 * Draws this text view's text with a diagonal linear gradient whose two colors come from XML
 * attributes, with theme-resolved colors as fallbacks. Each constructor reads both colors once
 * through initAttributes. onLayout then rebuilds the paint shader whenever the view's bounds
 * change, so the gradient always spans the current size.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.view.CustomTextView

/**
 * 功能描述: 通用渐变色文本视图
 */
class CommonGradientTextView : CustomTextView {

    /**
     * Gradient color at the top-left corner. It is set once during construction and never changed
     * afterwards.
     */
    private var startColor: Int = 0
    private var endColor: Int = 0

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    /**
     * Each color falls back to a color resolved from the current theme when its attribute is
     * absent. The TypedArray is recycled once both reads are done.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.styleableSetI)
        startColor = ta.getColor(
            2,
            context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.common_gradient_text_view, context))
        )
        endColor = ta.getColor(
            1,
            context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.custom_subscribe_2, context))
        )
        ta.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is rebuilt only when the bounds change, because its end point is the view
        // size. For example, a 200x50 view gets a gradient from (0,0) to (200,50), and pixels past
        // those points are clamped to the end colors.
        if (changed) {
            paint.shader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                startColor, endColor, Shader.TileMode.CLAMP
            )
        }

    }
}
