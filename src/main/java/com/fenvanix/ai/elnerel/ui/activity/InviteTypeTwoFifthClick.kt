/*
 * Click action that calls startToInvite with type 2 on the held TaskProcessingActivity each time
 * it is invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

private class InviteTypeTwoFifthClick(activity: TaskProcessingActivity): () -> Unit {
    private var activity: TaskProcessingActivity?=null
    init {
        this.activity = activity
    }
    override fun invoke() {
        activity?.startToInvite(2)
    }
}
