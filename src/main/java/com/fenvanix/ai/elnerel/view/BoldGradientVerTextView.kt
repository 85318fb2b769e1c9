/*
 * Bold text view whose glyphs are painted with a top-to-bottom two-color gradient. The colors come
 * from the GradientTextView attributes at construction, each falling back to a theme color.
 * onLayout rebuilds the shader whenever the layout changes, because its end point is the current
 * height.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.view.CustomBoldTextView

class BoldGradientVerTextView : CustomBoldTextView {

    private var startColor = 0
    private var endColor = 0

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
            // x stays 0 at both ends, so the color changes only vertically. With null positions
            // the two colors are spread evenly, startColor at the top edge and endColor at the
            // bottom, so the middle row of a 40 px tall view gets an even mix.
            val shader: Shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                intArrayOf(startColor, endColor),
                null,
                Shader.TileMode.CLAMP
            )
            paint.setShader(shader)
        }
    }

    private fun initColors(context: Context, attrs: AttributeSet?){
        val a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        // The top color comes from index 2 and the bottom color from index 0, unlike the diagonal
        // variant, which reads index 1 for its end color.
        startColor = a.getColor(
            2, context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.skin_bold_vertical_top_color,
                    context
                )
            )
        )
        endColor = a.getColor(
            0, context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.skin_bold_vertical_bottom_color,
                    context
                )
            )
        )
        // The center color is read but not used by the vertical gradient
        a.getColor(
            1, context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.skin_bold_vertical_center_color,
                    context
                )
            )
        )
        a.recycle()
    }
}
