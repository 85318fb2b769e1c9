/*
 * Takes a polled status of an image task, hands it to TaskProcessingViewModel's imageTaskResult
 * and, on PROCESS_SUCCESS, passes the time elapsed since startTime to filterLoopResult. Both
 * caseIndex branches run the same steps. Once the stored value already reports PROCESS_SUCCESS,
 * later polls return early without touching either holder.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppLogUtils

class ImageTaskStatusCallback(private val viewModel: TaskProcessingViewModel, private val startTime: Long, private val caseIndex: Int)  : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{

                p1  as ImageInfoBean
                // The earlier value is read back from imageTaskResult; if it or its status is
                // null, the new result always goes through.
                val oldValue = viewModel.imageTaskResult.value

                AppLogUtils.i("获取详情","处理状态:::::${p1.status}")

                if(oldValue != null &&  oldValue.status != null) {

                    if (oldValue.status == EnumProcessState.PROCESS_SUCCESS.value) {

                        AppLogUtils.i("获取详情","已经处理成功了，之后返回的结果都不更新")

                        // Returning exits invoke, so neither imageTaskResult nor filterLoopResult
                        // changes after a stored success.
                        return
                    }
                }

                if (p1.status == EnumProcessState.PROCESS_SUCCESS.value) {

                    AppLogUtils.i("获取详情","处理状态:::::${p1.status}")

                }

                viewModel.imageTaskResult.postValue(p1)

                if (p1.status == EnumProcessState.PROCESS_SUCCESS.value) {

                    val endTime = System.currentTimeMillis()

                    // Elapsed wall-clock milliseconds: a startTime of 1000 and a current time of
                    // 4500 give 3500 for filterLoopResult.
                    val times = endTime - startTime

                    viewModel.filterLoopResult.postValue(times)
                }

            }else ->{

                // Same steps as case 0, run for every caseIndex other than 0.
                p1  as ImageInfoBean
                val oldValue = viewModel.imageTaskResult.value

                AppLogUtils.i("获取详情","处理状态:::::${p1.status}")

                if(oldValue != null &&  oldValue.status != null) {

                    if (oldValue.status == EnumProcessState.PROCESS_SUCCESS.value) {

                        AppLogUtils.i("获取详情","已经处理成功了，之后返回的结果都不更新")

                        return
                    }
                }

                if (p1.status == EnumProcessState.PROCESS_SUCCESS.value) {

                    AppLogUtils.i("获取详情","处理状态:::::${p1.status}")

                }
                viewModel.imageTaskResult.postValue(p1)

                if (p1.status == EnumProcessState.PROCESS_SUCCESS.value) {

                    val endTime = System.currentTimeMillis()

                    val times = endTime - startTime

                    viewModel.filterLoopResult.postValue(times)
                }


            }
        }

    }
}
