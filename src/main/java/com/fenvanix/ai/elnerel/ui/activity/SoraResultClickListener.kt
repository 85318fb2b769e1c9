/*
 * Handles two clicks on the Sora result screen, with mode choosing which. Mode 0 checks that an
 * enhancement option is selected in whichever adapter matches the view model's enhance type,
 * reports a continue event and calls prepareStarEnhance(false). Any other mode makes the result
 * adapter's selection follow the check box, relabels the box, and then refreshes the activity's
 * left and right buttons.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast

/**
 * mode is fixed when the listener is built, so separate instances can be attached to different
 * views; every value other than 0 takes the select-all branch.
 */
class SoraResultClickListener(private val activity: SoraResultActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.mode) {
            0 -> {
                // Algorithms that pass isAlgorithm100008 read the selection from
                // motionVideoAdapter and report the mc_ event; all others use enhanceAdapter and
                // report the sora2_ event.
                if (EnhanceTypeUtils.isAlgorithm100008(activity.viewModel.algorithmId)) {
                    if (activity.motionVideoAdapter.selectedPosition == -1) {
                        var resultstring = activity.getString(R.string.Select_Enhanced)
                        showToast(resultstring)
                        // Returning here skips both the report and prepareStarEnhance, so nothing
                        // starts until an option is chosen.
                        return
                    }
                    ReportUtils.reportEvent("mc_results_continue_click")
                } else {
                    if (activity.enhanceAdapter.selectedPosition == -1) { // -1 means nothing is selected
                        var resultstring = activity.getString(R.string.Select_Enhanced)
                        showToast(resultstring)
                        return
                    }
                    ReportUtils.reportEvent("sora2_results_continue_click")
                }

                activity.prepareStarEnhance(false)
            }
            else -> {
                // A CompoundButton toggles itself before its click listener runs, so isChecked
                // already holds the new state. Checked selects every result and labels the box
                // All; unchecked clears the selection and labels it All_Choice.
                if (activity.dataBinding.checkBox.isChecked) {
                    activity.dataBinding.checkBox.isChecked = true
                    AppLogUtils.log("选中状态变更", "选中")
                    // selectAll must run before the button refresh at the end, because the
                    // left button is enabled from selectedItems being non-empty.
                    activity.resultAdapter.selectAll(true)
                    activity.dataBinding.checkBox.text = activity.getString(R.string.All)
                } else {
                    activity.dataBinding.checkBox.isChecked = false
                    activity.resultAdapter.selectAll(false)
                    activity.dataBinding.checkBox.text = activity.getString(R.string.All_Choice)
                    AppLogUtils.log("选中状态变更", "取消")
                }

                // Update left button state based on selection
                activity.updateLeftButton(activity.resultAdapter.selectedItems.isNotEmpty())
                
                // Update right button state based on whether there are any successful items
                activity.updateRightButton(activity.hasSuccessfulItems())
            }
        }
    }
}
