/*
 * Shows a horizontal strip of images above a vertical list of subscription plans, and keeps one
 * plan selected. Construction inflates the layout, fills the strip with an image set chosen by
 * language and starts it, then wires the plan list so that a tap moves the adapter's selection.
 * Callers then pass plans to setPayInfoList or a message to setErrorView, and read the choice with
 * getSelectSubscribe. Every plan is listed at once, with no expand step.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.p0_2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.databinding.LayoutNormalSubscribeBinding
import com.fenvanix.ai.elnerel.ui.adapter.AutoPollAdapter
import com.fenvanix.ai.elnerel.ui.adapter.NormalSubscribeAdapter
import com.fenvanix.ai.elnerel.view.SpacingItemDecoration
import com.fenvanix.libMvvm.ext.init

/**
 * 普通订阅版本
 */
class NormalSubscribeView : LinearLayoutCompat {

    private lateinit var mDataBind: LayoutNormalSubscribeBinding

    /**
     * Created by its field initializer, which runs before the constructor bodies call initView.
     */
    private var mNormalSubscribeAdapter = NormalSubscribeAdapter()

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


    private fun initView(context: Context, attrs: AttributeSet?) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_normal_subscribe, this, true
        )

        // Must run after inflation, since it writes to views held by mDataBind.
        setPollRecycler()

        mDataBind.recyclerView.init(LinearLayoutManager(context), mNormalSubscribeAdapter)
        mNormalSubscribeAdapter.setOnItemClickListener { _, _, position ->
            val selectItem = mNormalSubscribeAdapter.data[position]
            mNormalSubscribeAdapter.setPayInfoBean(selectItem as PayListBean)
        }
    }

    private fun setPollRecycler() {
        val imageList = mutableListOf<Int>()

        //判断是否为中文、日文、韩文
        try {
            // A language code starting with zh, ja or ko gets the first set of nine images and its
            // own top image. Any other language gets the second set of nine and a different top
            // image.
            val locale = p0_2.m().language
            if (locale.startsWith("zh") || locale.startsWith("ja") || locale.startsWith("ko")) {
                //中日韩语言使用的图像
                imageList.add(R.mipmap.icon_poll_1_1)
                imageList.add(R.mipmap.icon_poll_2_2)
                imageList.add(R.mipmap.icon_poll_3_3)
                imageList.add(R.mipmap.icon_poll_4_4)
                imageList.add(R.mipmap.icon_poll_5_5)
                imageList.add(R.mipmap.icon_poll_6_6)
                imageList.add(R.mipmap.icon_poll_7_7)
                imageList.add(R.mipmap.icon_poll_8_8)
                imageList.add(R.mipmap.icon_poll_9_9)
                //设置顶部图像
                mDataBind.ivTopImage.setImageResource(R.mipmap.icon_vip_face1)


            } else {
                //其他语言使用的图像
                imageList.add(R.mipmap.icon_poll_1)
                imageList.add(R.mipmap.icon_poll_2)
                imageList.add(R.mipmap.icon_poll_3)
                imageList.add(R.mipmap.icon_poll_4)
                imageList.add(R.mipmap.icon_poll_5)
                imageList.add(R.mipmap.icon_poll_6)
                imageList.add(R.mipmap.icon_poll_7)
                imageList.add(R.mipmap.icon_poll_8)
                imageList.add(R.mipmap.icon_poll_9)
                mDataBind.ivTopImage.setImageResource(R.mipmap.icon_first_vip_bg)
            }
        } catch (t: Throwable) {
            // If reading the language fails, imageList stays empty and no top image is set, but
            // the strip below is still built with no items.
            t.printStackTrace()
        }
        mDataBind.recyclerPoll.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.margin_4),
                resources.getDimensionPixelOffset(R.dimen.margin_16)
            )
        );
        // The adapter gets imageList as filled above, so its content follows the language branch
        // that ran.
        val autoScrollAdapter = AutoPollAdapter(context, imageList)
        mDataBind.recyclerPoll.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.recyclerPoll.adapter = autoScrollAdapter

        // start is called only after the layout manager and adapter are attached to the strip.
        mDataBind.recyclerPoll.start()

    }

    fun getSelectSubscribe(): PayListBean? {
        return mNormalSubscribeAdapter.getPayInfoBean()
    }

    fun setErrorView(msg: String) {
        mDataBind.llError.visibility = View.VISIBLE
        mDataBind.recyclerView.visibility = View.GONE
        mDataBind.tvErrorTitle.text = msg

    }

    fun setPayInfoList(payInfoList: MutableList<PayListBean>) {

        // Each plan with hot equal to 1 is passed to the adapter as the selection, so when several
        // are hot the last one is passed last.
        payInfoList.forEach { payInfoBean ->
            if (payInfoBean.hot == 1) {
                mNormalSubscribeAdapter.setPayInfoBean(payInfoBean)
            }
        }

        // With no hot plan the first is selected, which needs a non-empty list. For three plans
        // with none hot, the first is selected and all three are listed.
        if (mNormalSubscribeAdapter.getPayInfoBean() == null) {
            mNormalSubscribeAdapter.setPayInfoBean(payInfoList[0])
        }
        mDataBind.llError.visibility = View.GONE
        mDataBind.recyclerView.visibility = View.VISIBLE

        // The whole list reaches the adapter only after the selection has been set.
        mNormalSubscribeAdapter.setList(payInfoList)

    }



}
