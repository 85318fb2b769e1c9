/*
 * Handles item clicks in MergeEnhanceActivity's lists. Mode 0 selects a wardrobe entry and shows
 * the start button in its non-coin state. Other modes select a filter, report an analytics event
 * for the current aiType, and ask the view model to check coins for that filter. Both modes clear
 * useCustomSource, so picking from a list replaces any custom source.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.common.setVisible

/**
 * Item click listeners for MergeEnhanceActivity, chosen by [mode]
 */
class MergeEnhanceItemClickListener(private val mode: Int, private val activity: MergeEnhanceActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
            activity.useCustomSource=false
            // The old row is notified while selectedPosition still points at it, then the new row
            // is notified, so only the two affected rows redraw.
            activity.wardrobeAdapter.notifyItemChanged(activity.wardrobeAdapter.selectedPosition)
            activity.wardrobeAdapter.selectedPosition = position
            activity.wardrobeAdapter.notifyItemChanged(position)
            activity.binding.cbvStart.setVisible()
            activity.binding.cbvStart.setIsCoins(false)
            }
            else -> {
        // Clicking the filter that is already selected does nothing, so coins are not checked
        // again for the same choice.
        if (activity.filterAdapter.selectedPosition != position) {
            activity.useCustomSource=false
            if (EnhanceTypeUtils.isAlgorithm100001(activity.aiType)){
                ReportUtils.reportEvent("iti_result_start")
            }else if (activity.aiType==78){
                ReportUtils.reportEvent("ai_fitting_filter_start")
            }
            val item = activity.filterAdapter.data[position] as EnhanceInfoBean
            // The clicked bean's aiType is overwritten with 100001 in place, inside the adapter's
            // own data, before checkEnhanceCoins receives it.
            item.aiType = 100001
            activity.filterAdapter.notifyItemChanged(activity.filterAdapter.selectedPosition)
            activity.filterAdapter.selectedPosition = position
            activity.filterAdapter.notifyItemChanged(position)
            activity.viewModel.getEnhanceCoins(item)
        }
            }
        }
    }
}
