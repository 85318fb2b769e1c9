/*
 * Callback that calls startToInvite on the held activity when invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

private class EraserDialogInviteAction(
    private val activity: AiEraserOperaActivity
) : () -> Unit {
    override fun invoke() {
        activity.startToInvite()
    }
}
