/*
 * Click action that asks the held TaskProcessingActivity to cancel its current task each time it
 * is invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

private class CancelTaskThirdClick(activity: TaskProcessingActivity): () -> Unit {
    private var activity: TaskProcessingActivity?=null
    init {
        this.activity = activity
    }
    override fun invoke() {
        activity?.cancelTask()
    }

}
