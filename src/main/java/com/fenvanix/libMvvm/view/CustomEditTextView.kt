/*
 * Provides an edit text that applies font/Teachers-Regular.ttf through FontCacheManager once, in
 * its init block.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.fenvanix.libMvvm.manager.FontCacheManager

open class CustomEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        FontCacheManager.loadTypeface(context,"font/Teachers-Regular.ttf")?.also {
            typeface=it
        }
    }
}
