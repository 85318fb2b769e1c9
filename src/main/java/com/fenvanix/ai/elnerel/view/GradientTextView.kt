/*
 * Paints a text view's glyphs with a horizontal two-color gradient taken from theme attributes,
 * rebuilding the gradient after layout whenever the view's bounds change.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.view.CustomBoldTextView

class GradientTextView : CustomBoldTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The gradient is rebuilt only when bounds change, because it spans x from 0 to the
        // current width. CLAMP extends the end colors past either edge of that span.
        if (changed) {
            paint.shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                context.getColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.gradient_text_view, context)),
                context.getColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.feedback_submit_button_4, context)),
                Shader.TileMode.CLAMP
            )
        }
    }
}
