/*
 * Provides a check box that sets font/Teachers-Bold.ttf through FontCacheManager in every
 * constructor. The constructors differ only in which AppCompatCheckBox constructor they chain to.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.fenvanix.libMvvm.manager.FontCacheManager

/**
 * description: 自定义粗CheckBox按钮
 */
open class CustomCheckBoxBoldButton : AppCompatCheckBox {
    /**
     * The typeface is assigned only when loadTypeface returns non-null; otherwise the default face
     * remains.
     */
    constructor(context: Context) : super(context) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Bold.ttf")?.also {
            typeface = it
        }

    }

    /**
     * Inflation path; the bold face replaces any typeface coming from the layout attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Bold.ttf")?.also {
            typeface = it
        }

    }

    /**
     * The font is set after the style attribute is applied, so the style's typeface is overridden.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Bold.ttf")?.also {
            typeface = it
        }

    }
}
