/*
 * Maps an integer selector to a no-argument action on EnhanceResultActivity. The actions cancel or
 * continue processing, hide the right-side bar, discard or update the result, or refresh the
 * prompt dialog. Only selector 0 returns a value, a new adapter; the rest return Unit.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceResultNanoAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.common.setGone

/**
 * Callbacks of [EnhanceResultActivity], chosen by [selector].
 */
class EnhanceResultAction(
    val activity: EnhanceResultActivity,
    val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            // The adapter receives EnhanceResultUpdater type 3 and ActivityAdapterFactory variant 17
            // as its callbacks.
            0 -> EnhanceResultNanoAdapter(EnhanceResultUpdater(activity, 3), ActivityAdapterFactory(17))
            // Selectors 1, 2, 4, 10 and 13 all cancel with false and differ only in the reason
            // string passed.
            1 -> { activity.cancelTask("版本不可用取消", false); Unit }
            2 -> { activity.cancelTask("使用受限制取消", false); Unit }
            3 -> { activity.continueProcess(); Unit }
            4 -> { activity.cancelTask("点数弹窗关闭", false); Unit }
            // Selectors 5, 7 and 8 all hide the right bar. Selector 8 sets View.GONE directly
            // rather than calling setGone.
            5 -> { activity.dataBinding.llRightBar.setGone(); Unit }
            6 -> {
                activity.discardResult(true)
                ReportUtils.reportEvent("uni_detail_result_discard_popup_confirm")
                Unit
            }
            7 -> { activity.dataBinding.llRightBar.setGone(); Unit }
            8 -> { activity.dataBinding.llRightBar.visibility = View.GONE; Unit }
            9 -> { activity.continueProcess(); Unit }
            10 -> { activity.cancelTask("看广告弹窗取消", false); Unit }
            // Selector 11 passes the view model's current unlock state, while selector 12 always
            // passes false.
            11 -> { activity.updateResult(activity.viewModel.isUnlocked, null); Unit }
            12 -> { activity.updateResult(false, null); Unit }
            13 -> { activity.cancelTask("限免无次数取消", false); Unit }
            // Selector 14 and every unmatched selector make the same updatePromptDialog call with
            // false.
            14 -> { AppDialogUtils.updatePromptDialog(activity, false); Unit }
            else -> { AppDialogUtils.updatePromptDialog(activity, false); Unit }
        }
    }
}
