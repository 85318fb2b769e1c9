/*
 * Click action that asks the held TaskProcessingActivity to cancel its task each time it is
 * invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

private class CancelTaskClick(activity: TaskProcessingActivity) : () -> Unit {
    private var activity : TaskProcessingActivity?=null
    init {
        this.activity = activity
    }
    override fun invoke() {
        activity?.cancelTask()
    }

}
