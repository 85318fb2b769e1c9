/*
 * A RecyclerView that measures with an unbounded height, so it lays out every item instead of
 * scrolling inside its parent.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 *@Description   以最大高度测量，使列表展开显示全部条目
 */

class MaxRecyclerView:RecyclerView {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted to fit the
        // remaining bits. AT_MOST lets the height grow to fit the content.
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, expandSpec)
    }
}
