/*
 * Routes taps and success callbacks from result lists to the result view passed in as owner. Item
 * clicks always drive a MoreResultView. Child clicks go to a CustomResultView in mode 0, an
 * EnhanceResultView in mode 1 and a SquareResultView in any other mode. Every branch casts owner
 * without checking, so mode and owner must be paired by whoever builds the dispatcher. For enhance
 * items, a cached result is shown straight away unless the job rule allows a restart; otherwise the click goes
 * to onResultItemClickListener with the result under the banner's current index.
 */
package com.fenvanix.ai.elnerel.view.result

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.tasks.OnSuccessListener
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData

class ResultClickDispatcher(private val mode: Int, private val owner: Any) :
    OnItemClickListener, OnItemChildClickListener, OnSuccessListener<Any?> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        val resultView = owner as MoreResultView
        val bean = adapter.data[position] as EnhanceInfoBean
        // The outgoing current bean is kept as lastEnhanceInfoBean before it is replaced, so these
        // two assignments must stay in this order.
        resultView.lastEnhanceInfoBean = resultView.currentEnhanceInfoBean
        resultView.currentEnhanceInfoBean = bean
        resultView.setSelectedPosition(position)
        // The three flags are set before the listener is called, so the listener always receives
        // the bean with them true.
        bean.isNano = true
        bean.retry = true
        bean.multiply = true
        ReportUtils.reportEvent(
            "uni_detail_result_photo_clk_" + ReportParamsUtils.getReportType(bean) + "_" + bean.aiType
        )
        // When no listener is registered, the click only changes selection and reports the event;
        // the last argument is always an empty string here.
        resultView.onResultItemClickListener?.onEnhanceItemClick(
            bean,
            resultView.getTabUrl(resultView.mDataBind.resultBanner.currentIndex),
            ""
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mode == 0) {
            val resultView: BaseResultView = owner as CustomResultView
            val bean = adapter.data[position] as NewDetailCategoryBean
            // A null childList becomes an empty list and a null deliveryType becomes 0, so the
            // listener never receives nulls for these.
            val childList = bean.childList ?: ArrayList()
            resultView.onResultItemClickListener?.onCategoryChanged(
                false,
                bean.deliveryType ?: 0,
                bean,
                childList
            )
        } else if (mode == 1) {
            val resultView = owner as EnhanceResultView
            val bean = adapter.data[position] as EnhanceInfoBean
            // The old row is redrawn before selectedPosition changes and the new row after, so
            // both rows refresh; with no adapter the selection is left as is.
            resultView.enhanceAdapter?.let {
                it.notifyItemChanged(it.selectedPosition)
                it.selectedPosition = position
                it.notifyItemChanged(position)
            }
            val cachedResult = ResultEnhanceData.findCachedImageInfo(bean)
            // A cached result is reused only when the job rule allows no restart; the result click is
            // reported first with no yearbook result, then the result is shown as not from history.
            if (cachedResult != null && !resultView.canRestartTask()) {
                BaseResultView.reportResultClick(cachedResult, null)
                resultView.applyEnhanceResult(cachedResult, false)
            } else {
                // Continuous edits start from the previous enhanced image
                if (EnhanceTypeUtils.isAlgorithm27Or80(resultView.currentEnhanceResult?.aiType)) {
                    // This changes currentEnhanceResult in place, before the listener is asked for
                    // a new enhancement.
                    resultView.currentEnhanceResult?.originPicUrl = resultView.currentEnhanceResult?.enhancePicUrl
                }
                resultView.onResultItemClickListener?.onEnhanceItemClick(
                    bean,
                    resultView.getTabUrl(resultView.binding.resultBanner.currentIndex),
                    ""
                )
            }
        } else {
            // Every mode other than 0 and 1 lands here.
            val resultView = owner as SquareResultView
            val bean = adapter.data[position] as EnhanceInfoBean
            resultView.adapter?.let {
                it.notifyItemChanged(it.selectedPosition)
                it.selectedPosition = position
                it.notifyItemChanged(position)
            }
            val cachedResult = ResultEnhanceData.findCachedImageInfo(bean)
            if (cachedResult != null && !resultView.canRestartTask()) {
                BaseResultView.reportResultClick(cachedResult, null)
                resultView.setEnhanceImage(cachedResult)
            } else {
                resultView.onResultItemClickListener?.onEnhanceItemClick(
                    bean,
                    resultView.getTabUrl(resultView.mDataBind.resultBanner.currentIndex),
                    ""
                )
            }
        }
    }

    /**
     * The owner must implement SuccessCallback; the value is passed through unchanged.
     */
    override fun onSuccess(obj: Any?) {
        (owner as SuccessCallback).invoke(obj)
    }
}
