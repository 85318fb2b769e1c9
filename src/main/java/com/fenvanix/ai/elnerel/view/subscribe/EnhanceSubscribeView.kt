/*
 * Shows subscription plans in a list, showing at most two until an expand button is tapped, and
 * keeps one plan selected. Construction inflates the layout and wires the list and button. Callers
 * pass plans to setPayInfoList or a message to setErrorView, then read the choice with
 * getSelectSubscribe. The selected plan lives in the adapter, while the full plan list is kept
 * here for the expand button.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.databinding.LayoutEnhanceSubscribeBinding
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceSubscribeAdapter
import com.fenvanix.libMvvm.callback.ViewClickCallback
import com.fenvanix.libMvvm.ext.init

/**
 * 强化订阅版本
 */
class EnhanceSubscribeView : LinearLayoutCompat {

    /**
     * Assigned in the init block, which Kotlin runs before any secondary constructor body, so it
     * exists when initView wires it to the list.
     */
    private var mEnhanceSubscribeAdapter: EnhanceSubscribeAdapter

    private lateinit var mDataBind: LayoutEnhanceSubscribeBinding
    /**
     * All plans from the last setPayInfoList call, kept so the expand button can show those past
     * the first two.
     */
    private var mPayInfoList: MutableList<PayListBean> = mutableListOf()

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    init {
        mEnhanceSubscribeAdapter = EnhanceSubscribeAdapter()
    }


    private fun initView(context: Context, attrs: AttributeSet?) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_enhance_subscribe, this, true
        )

        mDataBind.recyclerView.init(LinearLayoutManager(context), mEnhanceSubscribeAdapter)

        mEnhanceSubscribeAdapter.setOnItemClickListener { _, _, position ->
            val selectItem = mEnhanceSubscribeAdapter.data[position]
            mEnhanceSubscribeAdapter.setPayInfoBean(selectItem as PayListBean)
        }

        // Expanding swaps the full stored list into the adapter and hides the button until
        // setPayInfoList shows it again.
        mDataBind.tvOpen.setOnClickListener(ViewClickCallback { view ->
            mEnhanceSubscribeAdapter.setList(mPayInfoList)
            mDataBind.tvOpen.visibility = View.GONE
        })
    }


    fun getSelectSubscribe(): PayListBean? {
        return mEnhanceSubscribeAdapter.getPayInfoBean()
    }

    fun setErrorView(msg: String) {
        mDataBind.llError.visibility = View.VISIBLE
        mDataBind.recyclerView.visibility = View.GONE
        mDataBind.tvErrorTitle.text = msg
    }

    fun setPayInfoList(payInfoList: MutableList<PayListBean>) {

        this.mPayInfoList = payInfoList

        val size = payInfoList.size
        // With two or fewer plans all are listed and no expand button is shown. Any plan with hot
        // equal to 1 is passed as the selection, so when several are hot the last is passed last.
        if (size <= 2) {
            mEnhanceSubscribeAdapter.setList(payInfoList)

            payInfoList.forEach { payInfoBean ->
                if (payInfoBean.hot == 1) {
                    mEnhanceSubscribeAdapter.setPayInfoBean(payInfoBean)
                }
            }

            mDataBind.tvOpen.visibility = View.GONE
        } else {
            // subList is a view over payInfoList, not a copy. For five plans with hot set on the
            // second, the first two are listed, the second is selected and the button appears.
            val twoItem = payInfoList.subList(0, 2)
            twoItem.forEach { payInfoBean ->
                if (payInfoBean.hot == 1) {
                    mEnhanceSubscribeAdapter.setPayInfoBean(payInfoBean)
                }
            }
            mEnhanceSubscribeAdapter.setList(twoItem)
            mDataBind.tvOpen.visibility = View.VISIBLE
        }

        // Falls back to the first plan when no shown plan was hot, so payInfoList must be
        // non-empty or this index throws.
        if (mEnhanceSubscribeAdapter.getPayInfoBean() == null) {
            val payInfoBean = payInfoList[0]
            mEnhanceSubscribeAdapter.setPayInfoBean(payInfoBean)
        }

        mDataBind.llError.visibility = View.GONE
        mDataBind.recyclerView.visibility = View.VISIBLE
    }


}
