/*
 * Click action that closes the task screen, first posting an EventBus message for aiType 61 or
 * switching the main tab for every other type.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

private class FinishAfterTaskClick(aiType: Int,activity: TaskProcessingActivity): () -> Unit {
    private var activity: TaskProcessingActivity? = null
    private var aiType: Int = 1
    init {
        this.activity = activity
        this.aiType = aiType
    }
    override fun invoke() {
        if (aiType == 61){
            // The MessageEvent carries 80 and 0 as its first two arguments and null as the third.
            EventBus.getDefault().post(
                MessageEvent(
                    80 ,
                    0,
                    null
                )
            )
        }else{
            activity?.changeMainTab()
        }
        // Finish runs after either branch, so the screen closes on every tap.
        activity?.finish()
    }

}
