/*
 * Provides a text view whose every constructor applies font/Teachers-Bold.ttf loaded through
 * FontCacheManager.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenvanix.libMvvm.manager.FontCacheManager

/**
 * description: 自定义加粗字体
 */
open class CustomBoldTextView : AppCompatTextView {
    /**
     * When loadTypeface returns null, the view keeps whatever typeface the superclass set up.
     */
    constructor(context: Context) : super(context){
        FontCacheManager.loadTypeface(this.context,"font/Teachers-Bold.ttf")?.also {
            typeface=it
        }
    }
    /**
     * Inflation path; the loaded face overrides a typeface from the XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        FontCacheManager.loadTypeface(this.context,"font/Teachers-Bold.ttf")?.also {
            typeface=it
        }
    }
    /**
     * Styled path; the font is applied after the style, so the style cannot override it.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        FontCacheManager.loadTypeface(this.context,"font/Teachers-Bold.ttf")?.also {
            typeface=it
        }
    }
}
