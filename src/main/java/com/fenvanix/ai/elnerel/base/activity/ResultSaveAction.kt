/*
 * Builds the callback that runs once a save attempt ends, given the save start time and a message.
 * It reports a save-result detail through the activity's BaseResultViewModel, with the elapsed
 * cost taken from the save start time and the view model's startTime and loadStartTime. Mode 0
 * reports type 2 and any other mode type 1; after reporting, the follow-up callback runs.
 */
package com.fenvanix.ai.elnerel.base.activity

import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel

class ResultSaveAction(
    val mode: Int,
    val activity: BaseResultActivity<*, *>,
    val source: String,
    val callback: (() -> Unit)?,
) : (Long, String) -> Unit {
    override fun invoke(saveStartTime: Long, msg: String) {
        val resultViewModel = activity.getViewModel() as BaseResultViewModel
        when (mode) {
            0 -> {
                val cost = resultViewModel.calcElapsed(
                    saveStartTime,
                    resultViewModel.startTime,
                    resultViewModel.loadStartTime
                )
                resultViewModel.reportResultDetail(
                    1,
                    "",
                    2,
                    source,
                    2,
                    cost,
                    saveStartTime,
                    msg
                )
                // Mode 0 needs a non-null callback because of the non-null assertion, while the
                // other branch skips a missing one.
                callback!!.invoke()
            }

            else -> {
                val cost = resultViewModel.calcElapsed(
                    saveStartTime,
                    resultViewModel.startTime,
                    resultViewModel.loadStartTime
                )
                resultViewModel.reportResultDetail(
                    1,
                    "",
                    1,
                    source,
                    2,
                    cost,
                    saveStartTime,
                    msg
                )
                callback?.invoke()
            }
        }
    }
}
