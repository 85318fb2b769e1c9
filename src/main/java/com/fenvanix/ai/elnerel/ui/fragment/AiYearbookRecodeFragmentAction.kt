/*
 * Runs one follow-up action for the yearbook record screen when invoked as a no-argument function,
 * with kind choosing the action. Kinds 0, 1 and 2 close the host activity, kind 3 deletes the
 * selected record, and any other value reloads the list.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.ext.showLoading
import org.greenrobot.eventbus.EventBus

// Callbacks for AiYearbookRecodeFragment; kind selects which action is run.
@Suppress("UNCHECKED_CAST")
class AiYearbookRecodeFragmentAction(
    val fragment: AiYearbookRecodeFragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The call on the default EventBus is made only when jumpType is true, and always
                // before the activity is finished.
                if (fragment.jumpType) {
                    com.google.android.gms.internal.play_billing.AppHelpers.postEvent(8, 0, null, EventBus.getDefault())
                }
                fragment.requireActivity().finish()
            }

            1 -> {
                if (fragment.jumpType) {
                    com.google.android.gms.internal.play_billing.AppHelpers.postEvent(8, 0, null, EventBus.getDefault())
                }
                fragment.requireActivity().finish()
            }

            2 -> {
                if (fragment.jumpType) {
                    com.google.android.gms.internal.play_billing.AppHelpers.postEvent(8, 0, null, EventBus.getDefault())
                }
                fragment.requireActivity().finish()
            }

            3 -> {
                // The record comes from yearbookResult, which the click listener stores before
                // showing the dialog; with no result, an empty task id is passed to deleteRecord.
                ReportUtils.reportEvent("history_ai_lab_delete")
                fragment.viewModel.deleteRecode(
                    fragment.yearbookResult?.portraitStyleTaskId ?: ""
                )
            }

            else -> {
                // The loading view is shown first, then getAiYearbookRecodeList is called with false, the same
                // flag onLoadMore uses.
                fragment.loadService.showLoading()
                fragment.viewModel.getAiYearbookRecodeList(false)
            }
        }
    }
}
