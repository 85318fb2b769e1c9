/*
 * A WebView measured with an unbounded height, so it grows to show all of its content instead of
 * scrolling internally.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 *@Description  以最大高度测量，使WebView展开显示全部内容
 */

class NoScrollWebView:WebView {
    constructor(context: Context, attrs: AttributeSet,defStyleAttr: Int) : super(context, attrs,defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The size is shifted right by two because MeasureSpec uses the top two bits for the mode.
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, expandSpec);
    }
}
