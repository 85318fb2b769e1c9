/*
 * Confirm-dialog callback for TaskProcessingActivity: OK does nothing, while cancel may switch the
 * main tab and then always finishes the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.libMvvm.callback.ConfirmDialogCallback

private class CancelDialogCallback(
    shouldChangeTab: Boolean,
    activity: TaskProcessingActivity
) : ConfirmDialogCallback {
    private var activity: TaskProcessingActivity? = null
    private var shouldChangeTab = false

    init {
        this.shouldChangeTab = shouldChangeTab
        this.activity = activity
    }

    override fun onOkClick() {
    }

    /**
     * The isRemind flag is ignored; only the shouldChangeTab value given at construction decides
     * whether the tab switches before finishing.
     */
    override fun onCancelClick(isRemind: Boolean) {
        if (shouldChangeTab) {
            activity?.changeMainTab()
        }
        activity?.finish()
    }

}
