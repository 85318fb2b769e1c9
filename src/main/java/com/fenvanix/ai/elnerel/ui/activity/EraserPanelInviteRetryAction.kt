/*
 * Behaves the same as EraserPanelInviteAction: invoking it calls startToInvite on the held
 * activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

private class EraserPanelInviteRetryAction(
    private val activity: AiEraserOperaActivity
) : () -> Unit {
    override fun invoke() {
        activity.startToInvite()
    }
}
