/*
 * Maps each outcome of the enhance check onto the activity. A start stops the check and opens
 * purchase, and a result starts the task. A failure clears the enhancing state, status changes
 * mirror isEnhancing, and a cancel does nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils

/**
 * Reacts to the result of the enhance check before an enhance starts.
 */
class SoraEnhanceCheckCallback(val activity: SoraEnhanceActivity): OnCheckEnhanceCallback {

    override fun onCheckStart(enhance: EnhanceInfoBean) {
        // In the purchase call below, aiType falls back to -1 when the view model has no
        // enhanceInfo, and both style IDs come from that same, possibly null, enhanceInfo.
        activity.stopEnhanceCheck()
        // Not enough coins: open the purchase page
        AppIntentUtils.openPurchase(activity, from = EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,resourceType = activity.mViewModel.enhanceInfo?.aiType?:-1,gemStyle = ReportParamsUtils.resolveStyleId(activity.mViewModel.enhanceInfo),gemPortraitStyle = ReportParamsUtils.resolvePortraitOrStyleId(activity.mViewModel.enhanceInfo), isFullyVisible = true)
    }
    override fun onCheckCancel(enhance: EnhanceInfoBean) {
    }

    override fun onCheckFailed(enhance: EnhanceInfoBean) {
        activity.updateEnhanceState(false)
    }

    override fun onCheckResult(enhance: EnhanceInfoBean?, status: Boolean?) {
        // The status argument is ignored, so any result, even null, starts the task.
        activity.startEnhanceTask()
    }

    override fun onStatusChanged(
        enhance: EnhanceInfoBean,
        status: Boolean,
        isEnhancing: Boolean
    ) {
        activity.updateEnhanceState(isEnhancing)
        // Checking stops only once enhancing has begun; a false isEnhancing leaves the check
        // running.
        if(isEnhancing) activity.stopEnhanceCheck()
    }
}
