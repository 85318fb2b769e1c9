/*
 * Click action that either creates a couple task or reopens the activity's current home item
 * through AiTaskLauncher, depending on the AI type given at construction.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher

private class CreateOrOpenHomeTask(aiType:Int,activity: TaskProcessingActivity): () -> Unit {
    private var activity: TaskProcessingActivity?=null
    private var aiType = 1

    init {
        this.aiType = aiType
        this.activity = activity
    }

    override fun invoke() {
        // aiType 61 is the couple task
        if (aiType == 61){
            activity?.createCoupleTask()
            return
        }
        // With a null mHomeListBean the tap does nothing; for example, aiType 5 with no bean
        // launches nothing.
        activity?.mHomeListBean?.let { listBean ->
            AiTaskLauncher.routeToFunction(
                activity!!,
                listBean,
                true,
            )
        }

    }

}
