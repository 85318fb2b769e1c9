/*
 * Holds the activity and calls its startToInvite each time it is invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

private class EraserPanelInviteAction(
    private val activity: AiEraserOperaActivity
) : () -> Unit {
    override fun invoke() {
        activity.startToInvite()
    }
}
