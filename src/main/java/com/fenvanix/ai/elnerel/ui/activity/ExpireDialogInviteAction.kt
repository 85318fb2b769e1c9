/*
 * Ok-button callback for the expiry dialog; calls startToInvite on the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

internal class ExpireDialogInviteAction(
    private val activity: AiEraserOperaActivity
) : () -> Unit {
    override fun invoke() {
        activity.startToInvite()
    }
}
