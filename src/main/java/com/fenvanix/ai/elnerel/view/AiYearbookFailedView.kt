/*
 * Compound view for a failure state. It inflates layout_yearbook_failed into itself on every
 * constructor path and exposes the close and retry views so the caller can attach its own click
 * handling. setText fills in the message, and setViewShow toggles only the inner content layout,
 * leaving this container's own visibility unchanged.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.LayoutYearbookFailedBinding

class AiYearbookFailedView : LinearLayoutCompat {

    private lateinit var mDataBind: LayoutYearbookFailedBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context,  attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context){
        // attachToRoot is true, so the inflated views become children of this layout. mDataBind
        // must be set before any getter runs.
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_yearbook_failed, this, true, null)
        mDataBind.contentLayout.setOnClickListener(ViewConstantClickListener(0))
    }

    fun getCloseView(): View {
        return mDataBind.iconImageView
    }

    fun setText(text:String){
        mDataBind.messageText.text = text
    }

    fun getRetryView(): View {
        return mDataBind.titleText
    }

    fun setViewShow(show: Boolean){
        if (show) mDataBind.contentLayout.visibility = VISIBLE else mDataBind.contentLayout.visibility = GONE
    }
}
