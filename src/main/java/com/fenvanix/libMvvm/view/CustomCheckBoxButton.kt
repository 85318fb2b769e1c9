/*
 * Provides a check box that sets font/Teachers-Regular.ttf through FontCacheManager in every
 * constructor. The three constructors differ only in their superclass call.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.fenvanix.libMvvm.manager.FontCacheManager

/**
 * description:   自定义CheckBox按钮
 */
open class CustomCheckBoxButton : AppCompatCheckBox {
    /**
     * A null result from loadTypeface leaves the check box on its inherited typeface.
     */
    constructor(context: Context) : super(context) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Regular.ttf")?.also {
            typeface = it
        }

    }

    /**
     * Inflation path; the regular face overrides any typeface given in the layout attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Regular.ttf")?.also {
            typeface = it
        }

    }

    /**
     * The font is applied after the style resolves, so it takes precedence over the style's
     * typeface.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Regular.ttf")?.also {
            typeface = it
        }

    }
}
