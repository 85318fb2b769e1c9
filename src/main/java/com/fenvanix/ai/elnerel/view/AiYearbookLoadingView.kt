/*
 * Compound view for a loading state, which inflates layout_yearbook_loading into itself from every
 * constructor. Callers reach the close view and the message text through the getters, and
 * setViewShow switches the inner content layout between VISIBLE and GONE.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.LayoutYearbookLoadingBinding

class AiYearbookLoadingView : LinearLayoutCompat {

    private lateinit var mDataBind: LayoutYearbookLoadingBinding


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
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_yearbook_loading, this, true, null)
        // The click listener is attached to wrapperLayout, while setViewShow changes
        // contentLayout, which is a different view from the binding.
        mDataBind.wrapperLayout.setOnClickListener(ViewConstantClickListener(1))
    }

    fun getCloseView(): View {
        return mDataBind.imageView
    }

    fun setText(text:String){
        mDataBind.messageText.text = text
    }


    fun setViewShow(show: Boolean){
        if (show) mDataBind.contentLayout.visibility = VISIBLE else mDataBind.contentLayout.visibility = GONE
    }
}
