/*
 * Shows a cancelable ok/cancel dialog whose title comes from a string resource; cancel runs a
 * no-op, and ok calls startToInvite on the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppDialogUtils

private class ExpireDialogShowAction(
    private val activity: AiEraserOperaActivity
) : () -> Unit {
    override fun invoke() {
        AppDialogUtils.showOkCancelDialog(
            activity,
            activity.getString(R.string.dialog_day_free_title),
            "ai_expire_eraser_to_vip",
            isCancelable = true,
            isCanceledOnTouchOutside = true,
            onCancelClick = ExpireDialogEmptyAction,
            onOkClick = ExpireDialogInviteAction(activity)
        )
    }
}
