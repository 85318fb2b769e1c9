/*
 * Routes the result of one background enhance request to the view model, and the type code fixed
 * at construction picks the branch. Each branch casts param to the one class it expects, so a type
 * code paired with the wrong payload ends in ClassCastException. Error branches either stop result
 * polling with the error code or hand the exception to createTaskErrorEvent. Success branches set
 * isResultLoaded, hand the result to a creation event, and mark today's creation through
 * EnhanceUtils.reportFirstTaskCreate.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.http.ApiException

class EnhanceTaskCallback(private val viewModel: BaseEnhanceViewModel, private val type: Int) :
    Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (type) {
            0 -> {
                val apiException = param as ApiException
                AppLogUtils.log("发生异常", "停止轮询---${apiException.errorCode}----${apiException.errorMessage}")
                // An error code of 0 leaves polling running, and any other code is handed to
                // stopResultLoopEvent.
                if (apiException.errorCode != 0) {
                    viewModel.stopResultLoopEvent.value = apiException.errorCode
                }
            }

            1 -> {
                val imageInfoBean = param as ImageInfoBean
                // aiType is overwritten with 27 on the payload itself before it is handed on, so
                // observers of updateInfo see that value and not the server's.
                imageInfoBean.aiType = 27
                viewModel.updateInfo.value = imageInfoBean
            }

            2 -> {
                val apiException = param as ApiException
                AppLogUtils.log("发生异常", "停止轮询---${apiException.errorCode}----${apiException.errorMessage}")
                if (apiException.errorCode != 0) {
                    viewModel.stopResultLoopEvent.value = apiException.errorCode
                }
            }

            3 -> {
                val createTaskResultBean = param as CreateTaskResultBean
                // The flag is reset before the event fires, so anything reacting to
                // createTaskEvent already reads false.
                viewModel.isResultLoaded = false
                viewModel.createTaskEvent.value = createTaskResultBean
                // The daily flag is set only when the response carries a non-empty taskId; a null
                // or empty id leaves it unchanged.
                EnhanceUtils.reportFirstTaskCreate {

                    if (!TextUtils.isEmpty(createTaskResultBean.taskId)) {
                        AppConstants.isTodayCreatedByUser = true
                    }
                }

                AppLogUtils.log("任务处理过程","创建任务成功")
            }

            4 -> {
                val apiException = param as ApiException
                viewModel.createTaskErrorEvent.value = apiException
                AppLogUtils.log("任务处理过程","创建任务失败")
            }

            5 -> {
                val apiException = param as ApiException
                AppLogUtils.log("发生异常", "停止轮询---${apiException.errorCode}----${apiException.errorMessage}")
                if (apiException.errorCode != 0) {
                    viewModel.stopResultLoopEvent.value = apiException.errorCode
                }
            }

            6 -> {
                val apiException = param as ApiException
                viewModel.createTaskErrorEvent.value = apiException
            }

            7 -> {
                val createTaskResultBean = param as CreateTaskResultBean

                // This is the same success handling as type 3, but the first-create report runs
                // before the flag reset and the event, and nothing is logged.
                EnhanceUtils.reportFirstTaskCreate {

                    if (!TextUtils.isEmpty(createTaskResultBean.taskId)) {
                        AppConstants.isTodayCreatedByUser = true
                    }
                }

                viewModel.isResultLoaded = false
                viewModel.createTaskEvent.value = createTaskResultBean
            }

            8 -> {
                val apiException = param as ApiException
                AppLogUtils.log("任务处理过程","创建任务失败")
                viewModel.createTaskErrorEvent.value = apiException
            }

            9 -> {
                val createTaskResultBean = param as CreateTaskResultBean
                AppLogUtils.log("任务处理过程","创建任务成功")
                // Unlike types 3 and 7, the flag is set here without checking taskId.
                EnhanceUtils.reportFirstTaskCreate {
                    AppConstants.isTodayCreatedByUser = true
                }
                viewModel.isResultLoaded = false
                viewModel.createTaskEvent.value = createTaskResultBean
            }


            10 -> {
                val apiException = param as ApiException
                AppLogUtils.log("任务处理过程","创建任务失败")
                viewModel.createTaskErrorEvent.value = apiException
            }

            11 -> {
                val aiYearbookResultBean = param as AiYearbookResultBean

                EnhanceUtils.reportFirstTaskCreate {
                    AppConstants.isTodayCreatedByUser = true
                }

                // A yearbook result is marked as loaded, unlike the other success branches, before
                // createYearbookTaskEvent receives it.
                viewModel.isResultLoaded = true
                viewModel.createYearbookTaskEvent.value = aiYearbookResultBean
            }

            else -> {
                // Every type code not listed above, including negative ones, lands here and must
                // come with an ApiException.
                val apiException = param as ApiException
                viewModel.createTaskErrorEvent.value = apiException
            }
        }
    }
}
