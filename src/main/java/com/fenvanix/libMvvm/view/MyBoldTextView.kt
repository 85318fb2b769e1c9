/*
 * Every constructor makes the text look heavier by drawing glyphs both filled and outlined, with
 * the outline width chosen from the system language. setType runs after the superclass
 * constructor, so it changes the paint that the view already draws with.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class MyBoldTextView : AppCompatTextView {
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

        try {
            val languageTag = com.blankj.utilcode.util.LanguageUtils.getSystemLanguage().toLanguageTag()
            // Matching is exact string equality: the five listed Traditional Chinese tags get a
            // 1-pixel stroke, and any other tag, such as "en-US", gets 2.
            if (languageTag == "zh-Hant-HK" || languageTag == "zh-Hant-TW" || languageTag == "zh-HK" || languageTag == "zh-TW" || languageTag == "zh-Hant-CN") {
                paint.strokeWidth = 1f
            } else {
                paint.strokeWidth = 2f
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If reading the system language throws, the wider 2-pixel stroke is used.
            paint.strokeWidth = 2f
        }
    }
}
