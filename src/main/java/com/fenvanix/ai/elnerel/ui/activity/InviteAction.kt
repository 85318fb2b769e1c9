/*
 * Callable that calls the activity's startToInvite with 2 when invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

class InviteAction(private val activity: AiPaintResultActivity) : () -> Unit {
    override fun invoke() { activity.startToInvite(2) }
}
