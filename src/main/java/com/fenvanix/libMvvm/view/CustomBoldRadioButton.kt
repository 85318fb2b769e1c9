/*
 * Provides a radio button that loads font/Teachers-Bold.ttf through FontCacheManager in each of
 * its constructors. The constructors differ only in which superclass constructor they call.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.fenvanix.libMvvm.manager.FontCacheManager

/**
 * description: 自定义加粗单选钮
 */
open class CustomBoldRadioButton : AppCompatRadioButton {
    /**
     * this.context is the context the view holds after super runs. If loadTypeface returns null,
     * the inherited typeface stays.
     */
    constructor(context: Context) : super(context) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Bold.ttf")?.also {
            typeface = it
        }

    }

    /**
     * Used for XML inflation; the bold face replaces any typeface set from the attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FontCacheManager.loadTypeface(this.context, "font/Teachers-Bold.ttf")?.also {
            typeface = it
        }

    }

    /**
     * The font load comes after the style is applied, so the bold face wins over any style
     * typeface.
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
