/*
 * Reacts to the result of a yearbook task request for one portraitStyleTaskId. A success records
 * the task as recent and hands the result on, while a failure rewrites and forwards the error. Any
 * other case clears the pending delete marker for this task.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.greenrobot.eventbus.EventBus

/**
 * Handles the result of retrying (cases 0 and 1) or deleting (other cases) a yearbook task.
 */
class AiYearbookRetryCallback(val portraitStyleTaskId: String?, val viewModel: AiYearbookRecodeViewModel, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                p as AiYearbookResultBean
                //添加记录
                AppLocalDataUtils.addRecentYearbook(portraitStyleTaskId)
                // This runs after the recent-yearbook record is saved, so whatever responds to the
                // event can already see the task among the recent ones.
                AppHelpers.postEvent(44, 0, null, EventBus.getDefault())
                viewModel.recodeResult.postValue(p)
            }

            1 -> {
                p as ApiException
                // The exception is mutated in place, so every holder of it sees the rewritten
                // message, which includes the code, the original text and the task id.
                p.errorMessage = "重试任务:错误码为:${p.errorCode},错误信息为:${p.errorMessage}," +
                        "portraitStyleTaskId:$portraitStyleTaskId"
                viewModel.recodeError.postValue(p)
            }

            else -> {
                p as String
                // The stored delete id is cleared only when it matches this task, so a marker for
                // another task is kept.
                if (LocalDataUtils.getString("ai_photo_delete_id") == portraitStyleTaskId) {
                    LocalDataUtils.put("", "ai_photo_delete_id")
                }
                viewModel.recodeItem.postValue(null)
            }
        }
    }

}
