/*
 * Supplies SoraResultActivity's Function0 callbacks by mode. Mode 0 downloads every selected item
 * and leaves manage mode, 1 opens the prompt dialog, 2 builds a fresh empty SoraResultAdapter
 * wired to further handlers, 3 refreshes manage state, and the remaining modes submit the selected
 * ids. Every mode but 2 returns Unit; mode 2 returns the adapter.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.ui.adapter.SoraResultAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils

/**
 * Function0 callbacks for SoraResultActivity, chosen by [mode]
 */
class SoraResultCallback(private val activity: SoraResultActivity, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
        // pendingDownload is set before any download starts. Each selected entry's value is
        // downloaded with the shared cbLoading view.
        activity.pendingDownload = true
        for (item in activity.resultAdapter.selectedItems) {
            activity.startToDownload(activity.binding.cbLoading, item.value, false, true)
        }
        activity.exitManageMode()
        Unit
            }
            1 -> {
        AppDialogUtils.showPromptDialog(activity, fromEnhance = false)
        Unit
            }
            2 -> {
        // The adapter's callbacks are SoraResultUpdater in modes 5, 6 and 7, a mode-3 instance of
        // this class for manage-state changes, and a mode-8 MultiActivityCallback.
        SoraResultAdapter(activity,
            ArrayList(),
            SoraResultUpdater(activity, 5),
            SoraResultUpdater(activity, 6),
            SoraResultCallback(activity, 3),
            SoraResultUpdater(activity, 7),
            MultiActivityCallback(activity, 8))
            }
            3 -> {
        activity.updateManageState()
        Unit
            }
            4 -> {
        activity.submitSelectedIds()
        Unit
            }
            else -> {
        activity.submitSelectedIds()
        Unit
            }
        }
    }
}
