/*
 * Provides a radio button that sets font/Teachers-Regular.ttf through FontCacheManager in every
 * constructor. The three constructors differ only in which superclass constructor they call.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.fenvanix.libMvvm.manager.FontCacheManager

/**
 * description:自定义单选钮
 */
 open class CustomRadioButton : AppCompatRadioButton {
    /**
     * If loadTypeface returns null, the button keeps the typeface inherited from
     * AppCompatRadioButton.
     */
    constructor(context: Context) : super(context) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Regular.ttf")?.also {
            typeface = it
        }

    }

    /**
     * Inflation path; the regular face replaces any typeface set by the XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Regular.ttf")?.also {
            typeface = it
        }

    }

    /**
     * The font is assigned after the style attribute is applied, so the style cannot override it.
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
