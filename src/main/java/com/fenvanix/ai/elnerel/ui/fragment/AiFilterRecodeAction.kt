/*
 * A zero-argument callback for AiFilterRecodeFragment. Kind 0 reports an event, posts event 9 and
 * closes the activity; any other kind shows the loading state and reloads the record list.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.showLoading
import org.greenrobot.eventbus.EventBus

class AiFilterRecodeAction(
    val kind: Int,
    val fragment: AiFilterRecodeFragment
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                ReportUtils.reportEvent("history_ailab_create")
                EventBus.getDefault().post(MessageEvent(9, 0, null))
                fragment.requireActivity().finish()
            }
            else -> {
                // The reload is given the adapter's current data together with true.
                fragment.loadSir.showLoading()
                fragment.viewModel.getAiRecodeList(fragment.recodeAdapter.data, true)
            }
        }
    }
}
