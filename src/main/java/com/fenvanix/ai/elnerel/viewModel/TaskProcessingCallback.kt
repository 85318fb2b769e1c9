/*
 * Dispatches task-processing results into TaskProcessingViewModel by a caseIndex fixed at
 * construction, casting p1 to the type each case expects, so the caller must pair each index with
 * the matching payload. Task-creation successes (cases 0, 7, 10, 12) log, hand a
 * TaskProcessingAction to EnhanceUtils.reportFirstTaskCreate, then pass the CreateTaskResultBean
 * to aiFilterResult. Creation failures (6, 8, 11 and any index above 12) pass the ApiException to
 * videoTaskResult. The remaining cases cover polling errors, batch results and member info.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.http.ApiException

class TaskProcessingCallback(private val viewModel: TaskProcessingViewModel,private val caseIndex: Int)  : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{

                p1  as CreateTaskResultBean

                AppLogUtils.i("任务处理过程","创建任务成功")
                // The third argument tells the creation paths apart: cases 0, 7, 12 and 10 pass 0,
                // 1, 2 and 3.
                EnhanceUtils.reportFirstTaskCreate(TaskProcessingAction(viewModel, p1, 0))
                viewModel.aiFilterResult.postValue(p1)
            }
            1 ->{

                p1 as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage("停止轮询---",p1.errorCode,"----",p1.errorMessage,"发生异常")
                // An errorCode of 0 is logged but not passed on, so soraEnhanceResult only gets
                // nonzero codes: 0 is dropped while 500 is forwarded.
                if (p1.errorCode != 0) {
                    viewModel.soraEnhanceResult.postValue(p1.errorCode)
                }
            }
            2 ->{

                p1 as String
                AppLogUtils.i("批量处理","批量结果返回成功")
                viewModel.enhanceResult.postValue(p1)
            }
            3 ->{

                    p1 as ApiException
                    // Only the error message is logged here, then the whole exception goes to
                    // memberInfo.
                    com.google.android.gms.internal.play_billing.AppHelpers.logWithTag("批量结果返回失败:::",p1.errorMessage,"批量处理")
                    viewModel.memberInfo.postValue(p1)

            }
            4 ->{

                p1  as MemberInfoBean

                // Member info is saved locally before enhanceLoopResult receives true.
                AppLocalDataUtils.saveMemberInfo(p1)
                viewModel.enhanceLoopResult.postValue(true)
            }
            5 ->{
                    p1 as ApiException
                    // Failure also gives enhanceLoopResult true, the same as success in case 4,
                    // and the exception's details are not forwarded.
                    viewModel.enhanceLoopResult.postValue(true)


            }
            6 ->{

                p1 as ApiException
                AppLogUtils.i("任务处理过程","创建任务失败")

                viewModel.videoTaskResult.postValue(p1)
            }
            7 ->{

                p1 as CreateTaskResultBean
                EnhanceUtils.reportFirstTaskCreate(TaskProcessingAction(viewModel, p1, 1))
                viewModel.aiFilterResult.postValue(p1)


            }
            8 ->{

                p1 as ApiException
                viewModel.videoTaskResult.postValue(p1)

            }
            9 ->{

                p1 as ApiException
                // Same handling as case 1: log, then forward only a nonzero errorCode.
                com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage("停止轮询---",p1.errorCode,"----",p1.errorMessage,"发生异常")

                if (p1.errorCode != 0) {
                    viewModel.soraEnhanceResult.postValue(p1.errorCode)
                }
            }
            10 ->{

                p1 as CreateTaskResultBean

                AppLogUtils.i("任务处理过程","创建任务成功")

                EnhanceUtils.reportFirstTaskCreate(TaskProcessingAction(viewModel, p1, 3))
                viewModel.aiFilterResult.postValue(p1)
            }
            11 ->{

                p1 as ApiException
                AppLogUtils.i("任务处理过程","创建任务失败")

                viewModel.videoTaskResult.postValue(p1)

            }
            12->{

                p1 as CreateTaskResultBean
                AppLogUtils.i("任务处理过程","创建任务成功")

                EnhanceUtils.reportFirstTaskCreate(TaskProcessingAction(viewModel, p1, 2))

                viewModel.aiFilterResult.postValue(p1)

            }else ->{

                // Any caseIndex above 12 falls here and is handled as a creation failure.
                p1 as ApiException
                AppLogUtils.i("任务处理过程","创建任务失败")

                viewModel.videoTaskResult.postValue(p1)

            }
        }

    }
}
