/*
 * Turns on fake bold when the view's XML sets the isBold attribute of the FontTextView styleable.
 * Only the constructors that receive an AttributeSet read it, so a view built from a Context alone
 * stays regular.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenvanix.libMvvm.R

class MySpecialTextView : AppCompatTextView {
    private val ROBOTO_BOLD = 1
    private val ROBOTO_LIGHT = 2
    private val ROBOTO_REGULAR = 3

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, android.R.attr.textViewStyle) {
        setType(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setType(attrs)
    }

    private fun setType(attrs: AttributeSet) {

        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.FontTextView)
        val isBold = ta.getBoolean(R.styleable.FontTextView_isBold, false) //加粗
        ta.recycle()
        // isBold defaults to false when the attribute is absent, so this only ever sets fake bold
        // and never clears it.
        if (isBold) {
            paint.isFakeBoldText = true
        }
    }

}
