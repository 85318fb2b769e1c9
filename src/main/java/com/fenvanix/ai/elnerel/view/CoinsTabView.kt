/*
 * Shows a tab title whose font and colour mark whether the tab is selected. The label is looked up
 * once after inflation. setTabSelect swaps its typeface between a bold and a regular font loaded
 * through FontCacheManager by asset path.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.manager.FontCacheManager

class CoinsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val label: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(2131559127, this, true)
        label = findViewById(R.id.tab_title)
    }

    fun setTabSelect(isSelect: Boolean) {
        val type: Typeface
        // Selected tabs get the bold font and the first colour resource; unselected ones get the
        // regular font and the second.
        if (isSelect) {
            type = FontCacheManager.loadTypeface(
                context,
                "font/Teachers-Bold.ttf"
            )
        } else {
            type = FontCacheManager.loadTypeface(
                context,
                "font/Outfit-Regular.otf"
            )
        }
        label.typeface = type
        label.setTextColor(
            if (isSelect) {
                context.getColor(2131101057)
            } else {
                context.getColor(2131101068)
            }
        )
    }

    fun setText(text: String) {
        label.text = text
        // Each text change is also written to the log.
        AppLogUtils.log("文案提示",text)
    }
}
