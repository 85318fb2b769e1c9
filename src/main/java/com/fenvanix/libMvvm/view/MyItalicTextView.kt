/*
 * Works like the bold variant, but first sets the typeface to the default italic, and then picks
 * the stroke width from the system language. Each constructor calls setType, so the italic style
 * and the FILL_AND_STROKE style apply however the view is created or inflated.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MyItalicTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        setType()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setType()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setType()
    }

    private fun setType() {
        paint.style = Paint.Style.FILL_AND_STROKE
        setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.ITALIC)

        try {
            val languageTag = com.blankj.utilcode.util.LanguageUtils.getSystemLanguage().toLanguageTag()
            // Because tags are compared exactly, a tag such as "zh-Hant-MO" falls to the else
            // branch and gets width 2.
            if (languageTag == "zh-Hant-HK" || languageTag == "zh-Hant-TW" || languageTag == "zh-HK" || languageTag == "zh-TW" || languageTag == "zh-Hant-CN") {
                paint.strokeWidth = 1f
            } else {
                paint.strokeWidth = 2f
            }
        } catch (e: Exception) {
            e.printStackTrace()
            paint.strokeWidth = 2f
        }
    }
}
