/*
 * Handles AiUncropViewModel's task flow: creating the uncrop task (index 2 on success, higher
 * indices on failure), then its polled progress (index 0) and poll errors (index 1). Poll replies
 * go to progressText until it holds status 2 or 1. After that, later replies are dropped, so a
 * late poll cannot overwrite a settled result.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel.State
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.http.ApiException

class AiUncropLambda(private val viewModel: AiUncropViewModel, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            // 进行处理
            p1 as ImageInfoBean
            
            // 如果已有处理成功或失败的结果，则后续的结果不再更新
            val currentResult = viewModel.progressText.value
            // Status 2 and 1 are compared as raw numbers here, while the error branch uses
            // EnumProcessState.PROCESS_FAILED.
            if (currentResult != null && currentResult.status == 2) {
                AppLogUtils.log("任务处理", "已经处理成功了，之后返回的结果都不更新")
                Unit
            } else if (currentResult != null && currentResult.status == 1) {
                AppLogUtils.log("任务处理", "已经处理失败了，之后返回的结果都不更新")
                Unit
            } else {
                AppLogUtils.log("任务处理", "更新结果:${p1.status}")
                // 正常更新结果
                viewModel.progressText.postValue(p1)
            }
        }

        1 -> {
            // 错误处理
            p1 as ApiException
            com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage("停止轮询---", p1.errorCode, "----", p1.errorMessage, "任务处理")
            // Errors with code 0 are ignored entirely; others post EnhanceFailed to stateLiveData
            // unless progressText already holds PROCESS_FAILED.
            if (p1.errorCode != 0) {
                val result = viewModel.progressText.value
                if (result != null && result.status == EnumProcessState.PROCESS_FAILED.value) {
                    AppLogUtils.log("任务处理", "停止轮询--已经失败过了，即使异常也不observer")
                    Unit
                } else {
                    viewModel.stateLiveData.postValue(State.EnhanceFailed(p1))
                }
            }
            Unit
        }

        2 -> {
            // 创建任务成功
            p1 as CreateTaskResultBean
            AppLogUtils.log("任务处理", "创建任务成功")
            // Both creation branches call markFirstUseDone(59), so first use is recorded whether
            // or not creation succeeds.
            EnhanceUtils.markFirstUseDone(59)
            // isSaving becomes true before resultImage receives the created task.
            viewModel.isSaving = true
            EnhanceUtils.reportFirstTaskCreate(androidx.compose.runtime.d_2(17, viewModel, p1))
            viewModel.resultImage.postValue(p1)
        }

        else -> {
            // 创建任务失败
            p1 as ApiException
            AppLogUtils.log("任务处理", "创建任务失败")
            EnhanceUtils.markFirstUseDone(59)
            viewModel.stateLiveData.postValue(State.EnhanceFailed(p1))
        }
    }

}
