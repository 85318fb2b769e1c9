/*
 * Behaves the same as EraserDialogInviteAction: invoking it calls startToInvite on the held
 * activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

private class EraserDialogInviteRetryAction(
    private val activity: AiEraserOperaActivity
) : () -> Unit {
    override fun invoke() {
        activity.startToInvite()
    }
}
