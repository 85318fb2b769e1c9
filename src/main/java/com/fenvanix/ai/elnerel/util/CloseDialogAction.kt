/*
 * Handles closing the dialog: if isFinish is true it finishes the activity first, then always
 * reports the "no_free_dialog_close" event.
 */
package com.fenvanix.ai.elnerel.util

import androidx.fragment.app.FragmentActivity

import com.fenvanix.ai.elnerel.util.business.ReportHelper

internal class CloseDialogAction(private val isFinish: Boolean, private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        if (isFinish) {
            activity.finish()
        }
        ReportHelper.reportTrackedEvent(activity, "no_free_dialog_close")
    }
}
