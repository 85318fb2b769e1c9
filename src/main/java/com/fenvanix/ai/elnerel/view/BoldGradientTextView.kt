/*
 * Bold text view that paints its glyphs with a two-color linear gradient. The colors are read once
 * at construction from the GradientTextView attributes, with theme colors as the fallback. The
 * shader is rebuilt in onLayout whenever the layout changes, because its end point depends on the
 * current width and height.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.view.CustomBoldTextView

class BoldGradientTextView : CustomBoldTextView {

    private var start = 0
    private var end = 0

    constructor(context: Context): super(context) {
        initColors(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initColors(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initColors(context, attrs)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The gradient runs from the top-left corner to the bottom-right corner, so a 200x50
            // view gets a diagonal gradient. CLAMP repeats the edge colors beyond both ends.
            paint.shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                start,
                end,
                Shader.TileMode.CLAMP
            )
        }
    }

    private fun initColors(context: Context, attrs: AttributeSet?){
        // Indices 2 and 1 of the styleable give the start and end colors, and a missing attribute
        // falls back to the resolved theme color. The TypedArray is recycled afterwards.
        val a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        start = a.getColor(
            2, context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.skin_bold_gradient_left_color,
                    context
                )
            )
        )
        end = a.getColor(
            1, context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.skin_bold_gradient_right_color,
                    context
                )
            )
        )
        a.recycle()
    }
}
