/*
 * RadioGroup that, once its layout is inflated, gives every direct RadioButton child a click
 * listener built with this group.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup

class CancelRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    RadioGroup(context, attrs) {

    companion object {
        val DEFAULT_VALUE: Int = 0
    }

    private fun setupChild(radioButton: RadioButton) {
        // Each button gets its own listener instance, which holds a reference to this group.
        radioButton.setOnClickListener(androidx.mediarouter.app.a_2(12, this))
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attach the click handling to every radio button declared in the layout
        for (i in 0 until this.childCount) {
            val child = this.getChildAt(i)
            // Only direct children are checked. Buttons nested inside other layouts, or added
            // after inflation, get no listener.
            if (child is RadioButton) {
                this.setupChild(child)
            }
        }
    }
}
