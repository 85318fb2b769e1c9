/*
 * Routes AiLabProcessViewModel request replies into that view model's fields, with the constructor
 * index picking one branch per instance. Success branches cast the payload to AiYearbookResultBean
 * and failure branches to ApiException, so a mismatched index and payload throws
 * ClassCastException. Indices 0 and 5 also report a first task creation before passing the result
 * on.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.http.ApiException

// AiLabProcessViewModel 的请求回调，index 决定处理分支
class AiLabProcessLambda(private val viewModel: AiLabProcessViewModel, private val index: Int) :
    Function1<Any?, Unit> {
    /**
     * The index never changes after construction, so an instance always takes the same branch; any
     * index outside 0 to 5 falls to the else branch.
     */
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            p1 as AiYearbookResultBean
            EnhanceUtils.reportFirstTaskCreate(AiLabProcessAction(viewModel, p1, 0))
            viewModel.taskResult.postValue(p1)
        }

        1 -> {
            p1 as AiYearbookResultBean
            
            // 如果已有处理成功的结果，则后续的结果不再更新
            val currentResult = viewModel.retryResult.value
            // Only a PROCESS_SUCCESS status locks retryResult; any other current status lets the
            // newer reply replace it.
            if (currentResult != null && currentResult.status == EnumProcessState.PROCESS_SUCCESS.value) {
                AppLogUtils.log("获取详情", "已经处理成功了，之后返回的结果都不更新")
                Unit
            } else {
                // 正常更新retryResult
                viewModel.retryResult.postValue(p1)
            }
        }

        2 -> {
            // 错误处理
            p1 as ApiException
            com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage("停止轮询---", p1.errorCode, "----", p1.errorMessage, "发生异常")
            // 错误码为0时不通知异常
            if (p1.errorCode != 0) {
                viewModel.errorResult.postValue(p1)
            }
            Unit
        }

        3 -> {
            p1 as AiYearbookResultBean
            viewModel.imageTaskResult.postValue(p1)
        }

        4 -> {
            p1 as ApiException
            viewModel.yearbookDetailResult.postValue(p1)
        }

        5 -> {
            p1 as AiYearbookResultBean
            EnhanceUtils.reportFirstTaskCreate(AiLabProcessAction(viewModel, p1, 1))
            viewModel.taskResult.postValue(p1)
        }

        else -> {
            p1 as ApiException
            viewModel.yearbookResult.postValue(p1)
        }
    }
}
