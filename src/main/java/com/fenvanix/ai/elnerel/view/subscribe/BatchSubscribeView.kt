/*
 * Shows a vertical list of at most two products to buy, with a pulsing call-to-action and a tips
 * line, all built in initView from an inflated data-binding layout. Every constructor runs
 * initView. setPayInfoList trims the list, picks a default selection and hides the error area.
 * Item taps move the selection stored in the adapter, and getSelectSubscribe returns that
 * selection. setErrorView shows the message area and hides the list, the reverse of what
 * setPayInfoList does.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.LayoutBatchSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.BatchSubscribeAdapter
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.ext.setupRecyclerView

class BatchSubscribeView : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    companion object {
        const val defaultValue = 0
    }

    private lateinit var mDataBind: LayoutBatchSubscribeBinding
    private val subscribeAdapter = BatchSubscribeAdapter()
    /**
     * Holds the pulse set, which scales llGo to 94% and back over 2000 ms without end, so it stays
     * reachable after it is started.
     */
    private var loadingAnimator: AnimatorSet? = null
    private var payInfoList: MutableList<PurchaseInfoBean> = mutableListOf()

    private fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_batch_subscribe,
            this,
            true
        )

        SubscribeUtils.setTipsText(context, mDataBind.titleText)

        loadingAnimator = AnimatorUtils.createTogetherSet(
            AnimatorUtils.createScaleAnimators(
                mDataBind.contentLayout,
                2000L,
                ValueAnimator.INFINITE,
                null,
                1f,
                0.94f,
                1f
            ),
            null
        )
        loadingAnimator?.start()

        mDataBind.list.setupRecyclerView(
            LinearLayoutManager(context),
            subscribeAdapter
        )
        // The tapped item becomes the selection, and the whole list is redrawn so that both the
        // old and the new rows update.
        subscribeAdapter.setOnItemClickListener { _, _, position ->
            this.subscribeAdapter.selectedProduct = this.subscribeAdapter.getItem(position)
            this.subscribeAdapter.notifyDataSetChanged()
        }

    }

    fun getSelectSubscribe(): PurchaseInfoBean? {
        return this.subscribeAdapter.selectedProduct
    }

    fun setErrorView(msg: String) {
        this.mDataBind.topLayout.visibility = View.VISIBLE
        this.mDataBind.list.visibility = View.GONE

        this.mDataBind.descText.text = msg
    }

    fun setPayInfoList(payInfoList: MutableList<PurchaseInfoBean>) {
        this.payInfoList = payInfoList
        this.subscribeAdapter.selectedProduct = null
        // With more than two products, only the first two are shown and only those two are
        // searched for a hot one. For example, with three products where only the third is hot,
        // neither shown product matches and the fallback below picks the first.
        if (this.payInfoList.size > 2) {
            // subList returns a view backed by the caller's list, not a copy.
            val firstTwoElements = this.payInfoList.subList(0, 2)
            for (product in firstTwoElements) {
                if (product.hot == EnumSwitchState.SWITCH_OPEN.value) {
                    this.subscribeAdapter.selectedProduct = product
                    this.subscribeAdapter.notifyDataSetChanged()
                }
            }
            this.subscribeAdapter.setList(firstTwoElements)
        } else {
            this.subscribeAdapter.setList(this.payInfoList)
            // When several products are hot, the last one wins.
            for (product in payInfoList) {
                if (product.hot == EnumSwitchState.SWITCH_OPEN.value) {
                    this.subscribeAdapter.selectedProduct = product
                    this.subscribeAdapter.notifyDataSetChanged()
                }
            }
        }

        // Falls back to the first product, so the list must not be empty or index 0 throws.
        if (this.subscribeAdapter.selectedProduct == null) {
            this.subscribeAdapter.selectedProduct = this.payInfoList[0]
            this.subscribeAdapter.notifyDataSetChanged()
        }

        // Undoes setErrorView by hiding its message area and showing the list.
        this.mDataBind.topLayout.visibility = View.GONE
        this.mDataBind.list.visibility = View.VISIBLE

    }

    /** Stops the loading pulse started in initView. */
    fun stopAnim() {
        loadingAnimator?.cancel()
    }
}
