/*
 * Handles taps on items in the Sora result screen's enhance dialog. Kind 0 drives the enhance
 * adapter and any other kind drives the motion video adapter. Both paths ignore a tap on the item
 * already selected; otherwise they select it and scroll the dialog's list to it. The motion path
 * also updates the coin config from the chosen item's style and rebinds the coin button, so the
 * shown price follows the selection.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.databinding.DialogSoraEnhanceBinding
import com.fenvanix.ai.elnerel.util.business.ReportUtils

class SoraResultItemClickListener(
    private val activity: SoraResultActivity,
    private val binding: DialogSoraEnhanceBinding,
    private val kind: Int,
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (kind) {
            0 -> with(activity) {
                if (enhanceAdapter.selectedPosition != position) {
                    with(enhanceAdapter) {
                        setSelectedPosition(position)
                        // The labelled binding picks the dialog binding passed in, not the
                        // activity's own binding that with(activity) would otherwise expose.
                        this@SoraResultItemClickListener.binding.recyclerView.scrollToPositionSafe(
                            position,
                            true,
                        )
                    }
                }
            }

            else -> with(activity) {
                if (motionVideoAdapter.selectedPosition != position) {
                    motionVideoAdapter.setSelectedPosition(position)
                    this@SoraResultItemClickListener.binding.recyclerView.scrollToPositionSafe(
                        position,
                        true,
                    )
                    // The coin config must be updated before bindCoinsButton reads it from
                    // enhanceInfo.
                    viewModel.updateFunctionCoinsConfig(motionVideoAdapter.getSelectedItem()?.soraStyleVo)
                    bindCoinsButton(
                        this@SoraResultItemClickListener.binding.cbv,
                        viewModel.enhanceInfo?.functionCoinsConfig,
                    )
                    // The click event is reported only when the selection actually changes.
                    ReportUtils.reportEvent("mc_results_Theme_click")
                }
            }
        }
    }
}
