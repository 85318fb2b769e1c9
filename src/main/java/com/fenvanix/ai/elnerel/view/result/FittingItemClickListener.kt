/*
 * Turns taps in the AiFitting style list into calls on the view's onResultItemClickListener,
 * reading mEnhanceInfo and the current tab's URL from the view at tap time. One handler ignores
 * the tapped position and always goes to the enhance entry. The other first moves the adapter's
 * selection highlight, then chooses by the tapped WardrobeInfoBean's yearbook status and picUrl.
 */
package com.fenvanix.ai.elnerel.view.result

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState

/**
 * AiFittingResultView 风格列表的点击监听。
 */
internal class FittingItemClickListener(
    private val view: AiFittingResultView,
) : OnItemClickListener, OnItemChildClickListener {

    /**
     * position and itemView are not read; nothing happens unless both mEnhanceInfo and the
     * listener are set.
     */
    override fun d(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        val v = view
        val enhanceInfo = v.mEnhanceInfo
        if (enhanceInfo != null) {
            val listener = v.onResultItemClickListener
            if (listener != null) {
                listener.onEnhanceItemClick(
                    enhanceInfo,
                    v.getTabUrl(v.mDataBind.tabView.currentIndex)
                )
            }
        }
    }

    override fun h(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        // Assumes every data item is a WardrobeInfoBean; any other type throws ClassCastException.
        var bean = adapter.data[position] as WardrobeInfoBean

        val v = view

        if (v.mStyleAdapter != null) {
            // The old row is refreshed before selectedPosition moves, so its highlight is redrawn
            // off. Tapping the already selected row refreshes it twice.
            v.mStyleAdapter!!.notifyItemChanged(v.mStyleAdapter!!.selectedPosition)
            v.mStyleAdapter!!.selectedPosition = position
            v.mStyleAdapter!!.notifyItemChanged(position)
        }

        // PREPARE, LOADING and TRAIN all show the loading mask. A bean with a null result or null
        // status skips all four status branches.
        if (bean.aiYearbookResultBean != null && bean.aiYearbookResultBean!!.status != null && bean.aiYearbookResultBean!!.status == EnumProcessState.PROCESS_PREPARE.value) {
            v.showLoadingMask()
        } else if (bean.aiYearbookResultBean != null && bean.aiYearbookResultBean!!.status != null && bean.aiYearbookResultBean!!.status == EnumProcessState.PROCESS_LOADING.value) {
            v.showLoadingMask()
        } else if (bean.aiYearbookResultBean != null && bean.aiYearbookResultBean!!.status != null && bean.aiYearbookResultBean!!.status == EnumProcessState.PROCESS_TRAIN.value) {
            v.showLoadingMask()
        } else if (bean.aiYearbookResultBean != null && bean.aiYearbookResultBean!!.status != null && bean.aiYearbookResultBean!!.status == EnumProcessState.PROCESS_SUCCESS.value && !v.canRestartTask()
        ) {
            // A SUCCESS result is shown only when canRestartTask() is false; otherwise it falls
            // through. For example, position 3 with SUCCESS and canRestartTask() true reaches
            // onWardrobeItemClick.
            v.setYearbookImage(bean.aiYearbookResultBean!!)
            v.onResultItemClickListener?.onYearbookEdit(null, bean.aiYearbookResultBean)
        } else if (position == 0 && TextUtils.isEmpty(bean.picUrl)) {
            // Reached for position 0 with a null or empty picUrl, when no status branch above
            // matched.
            val enhanceInfo = v.mEnhanceInfo
            val listener = v.onResultItemClickListener
            if (enhanceInfo != null && listener != null) {
                listener.onEnhanceItemClick(
                    enhanceInfo,
                    v.getTabUrl(v.mDataBind.tabView.currentIndex)
                )
            }
        } else {
            val enhanceInfo = v.mEnhanceInfo
            val listener = v.onResultItemClickListener
            if (enhanceInfo != null && listener != null) {
                listener.onWardrobeItemClick(
                    bean,
                    enhanceInfo,
                    v.getTabUrl(v.mDataBind.tabView.currentIndex)
                )
            }
        }
    }
}
