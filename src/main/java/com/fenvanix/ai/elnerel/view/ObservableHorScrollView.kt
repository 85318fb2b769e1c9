/*
 * The horizontal scroll row of a home list item.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class ObservableHorScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr)
