/*
 * Handles clicks on two kinds of list in the LinkedIn result view, and the mode given at
 * construction picks which. Mode 0 treats the click as picking an enhance result; any other mode
 * treats it as a tab click. Both modes move the adapter's selection highlight by redrawing the old
 * and new rows. An enhance click either shows a cached image or hands the item to the view's click
 * listener. A tab click scrolls the result list to the first row of that tab.
 */
package com.fenvanix.ai.elnerel.view.result

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData

/**
 * 功能: 处理result页面tab和item点击事件
 *
 */
class LinkedinResultItemClickListener constructor(val resultView: LinkedinResultView, val mode : Int) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(mode){
            0->{
                val item = adapter.data[position] as EnhanceInfoBean
                // 更新item被点击时候的UI
                resultView.enhanceAdapter?.apply {
                    // The old selectedPosition is redrawn before it is overwritten, so its
                    // highlight is cleared; the new row is redrawn afterwards.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(position)
                }
                //如果被点到的result本身 有历史走历史
                ResultEnhanceData.findCachedImageInfo(item)?.apply {
                    // A cached image is shown directly only when the view cannot restart the task.
                    // Otherwise the item goes to onEnhanceShare, the same call the no-cache branch
                    // makes, with the current switcher tab's URL and an empty string.
                    if (!(resultView.canRestartTask())) {
                        BaseResultView.reportResultClick(this, null)
                        resultView.setEnhanceImage(this)
                    } else {
                        resultView.onResultItemClickListener?.onEnhanceShare(
                            item, resultView.getTabUrl(
                                resultView.mDataBind.resultSwitcher.currentIndex
                            ), ""
                        )
                    }
                } ?: run {
                    resultView.onResultItemClickListener?.onEnhanceShare(
                        item, resultView.getTabUrl(
                            resultView.mDataBind.resultSwitcher.currentIndex
                        ), ""
                    )
                }
            }
            else->{
                resultView.tabAdapter?.apply {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(position)
                }
                if (position == 0) {
                    resultView.mDataBind.rvResult.scrollToPosition(0)
                } else {
                    // The offset starts at one and adds the sub-item counts of all earlier tabs,
                    // with a null list counting as zero. For example, if tabs hold 3 and 2 items,
                    // clicking the third tab scrolls to 1+3+2=6.
                    var count = 1
                    // 计算被点击tab前面所有sub item数量
                    resultView.tabAdapter?.data?.forEachIndexed { index, tabBean ->
                        if (index < position) {
                            count += tabBean.list?.size ?: 0
                        }
                    }
                    resultView.mDataBind.rvResult.scrollToPosition(count)
                }
            }
        }
    }
}
