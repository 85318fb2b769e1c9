/*
 * Provides the base text view that applies font/Outfit-Regular.otf through FontCacheManager in
 * every constructor. CountDownTextView inherits this face.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenvanix.libMvvm.manager.FontCacheManager

/**
 * description:  自定义字体
 */
open class CustomTextView : AppCompatTextView {
    /**
     * Delegates with null attributes. A null result from loadTypeface keeps the default face.
     */
    constructor(context: Context) : super(context, null) {
        FontCacheManager.loadTypeface(this.context, "font/Outfit-Regular.otf")?.also {
            typeface = it
        }
    }

    /**
     * Passes the theme text view style attribute as defStyleAttr, so inflated views pick up
     * theme defaults.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs, android.R.attr.textViewStyle
    ) {
        FontCacheManager.loadTypeface(this.context, "font/Outfit-Regular.otf")?.also {
            typeface = it
        }
    }

    /**
     * The font is set after the explicit style resolves, so it overrides any style typeface.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        FontCacheManager.loadTypeface(this.context, "font/Outfit-Regular.otf")?.also {
            typeface = it
        }
    }

}
