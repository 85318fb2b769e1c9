/*
 * Handles taps in the two pickers of SkinToneActivity. Type 0 drives the facial model list and any
 * other type drives the skin list. Each tap stores the tapped item as that adapter's selection,
 * redraws the whole list and ends by refreshing the confirm button.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.SkinItemBean

class SkinToneItemClickListener(
    private val activity: SkinToneActivity,
    private val type: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            0 -> {
                // Read before selectedModel is replaced, so the comparison below uses the
                // selection as it stood before this tap.
                val preSelectedPosition = activity.facialAdapter.selectedPosition
                activity.facialAdapter.selectedModel = activity.facialAdapter.data[position] as AiYearbookModelBean
                activity.facialAdapter.notifyDataSetChanged()
                try {
                    // Scrolls one item past the tap in the direction of travel: moving from 2 to 5
                    // scrolls to 6, and moving from 5 to 2 scrolls to 1. A failing scroll is only
                    // printed, so the confirm button update still runs.
                    if (preSelectedPosition <= position) {
                        activity.dataBinding.recyclerView.smoothScrollToPosition(position+1)
                    } else {
                        activity.dataBinding.recyclerView.smoothScrollToPosition(position-1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.updateConfirmButton()
            }

            else -> {
                activity.skinAdapter.selectedSkin = activity.skinAdapter.data[position] as SkinItemBean
                activity.skinAdapter.notifyDataSetChanged()
                activity.updateConfirmButton()
            }
        }
    }
}
