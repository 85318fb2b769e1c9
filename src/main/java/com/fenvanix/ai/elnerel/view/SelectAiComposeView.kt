/*
 * A row of the AI features that a result can be taken on to, one title each, as the detail
 * screens fill it with updateList.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

class SelectAiComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /** Replaces the shown features with list, in its order. */
    fun updateList(list: List<EnhanceInfoBean>) {
        removeAllViews()
        list.forEach { bean ->
            addView(AppCompatTextView(context).apply { text = bean.title })
        }
    }
}
