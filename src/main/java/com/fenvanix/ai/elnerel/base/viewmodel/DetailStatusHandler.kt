/*
 * Applies one task-detail response to the view model's updateInfo, using one of two type codes
 * given at construction. Once updateInfo holds a successful status, every later response is
 * ignored, so a late poll can't overwrite a finished result. Otherwise the response sets
 * retryCount and is handed to updateInfo. On success it also replaces viewModel.taskStartTime with
 * the time elapsed since the taskStartTime passed in.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils

class DetailStatusHandler(private val viewModel: BaseEnhanceViewModel,private val taskStartTime: Long, private val type: Int) :
    Function1<Any, Unit> {
    override fun invoke(param: Any) {

        when (type) {
            0 -> {
                var imageInfoBean = param as ImageInfoBean
                val liveData = viewModel.updateInfo
                if (EnhanceTypeUtils.isAlgorithm100006(imageInfoBean.aiType) || EnhanceTypeUtils.isAlgorithm100008(
                        imageInfoBean.aiType
                    )
                ) {
                    // For these types the last child entry holds the actual result
                    val changes = imageInfoBean.historyPictureSons ?: ArrayList()
                    // A null or empty child list keeps the parent bean.
                    if (changes.isNotEmpty()) {
                        imageInfoBean = changes.last()
                    }
                }
                AppLogUtils.log("获取详情", "处理状态:::::" + imageInfoBean.status)

                if (liveData.value != null && liveData.value?.status == EnumProcessState.PROCESS_SUCCESS.value) {
                    AppLogUtils.log("获取详情", "已经处理成功了，之后返回的结果都不更新")
                } else {
                    if (imageInfoBean.status == EnumProcessState.PROCESS_SUCCESS.value) {
                        AppLogUtils.log("获取详情", "处理状态:::::" + imageInfoBean.status)
                    }

                    // retryCount takes the aiType of whichever bean was chosen, or 1 when aiType
                    // is null.
                    viewModel.retryCount = imageInfoBean.aiType ?: 1

                    liveData.value = imageInfoBean

                    if (imageInfoBean.status == EnumProcessState.PROCESS_SUCCESS.value) {
                        // This stores the elapsed time: a start of 10,000 ms and a current time of
                        // 14,500 ms gives 4,500.
                        viewModel.taskStartTime = (System.currentTimeMillis() - taskStartTime)
                    }

                }

            }

            else -> {

                val imageInfoBean = param as ImageInfoBean

                val liveData = viewModel.updateInfo
                if (liveData.value != null && liveData.value?.status == EnumProcessState.PROCESS_SUCCESS.value) {
                    AppLogUtils.log("获取详情", "已经处理成功了，之后返回的结果都不更新")
                } else {

                    // This branch ignores the incoming aiType and stamps both retryCount and the
                    // bean with 100001 before handing the bean on.
                    viewModel.retryCount = 100001

                    imageInfoBean.aiType = 100001
                    liveData.value = imageInfoBean

                    if (imageInfoBean.status == EnumProcessState.PROCESS_SUCCESS.value) {
                        viewModel.taskStartTime = (System.currentTimeMillis() - taskStartTime)
                    }

                }


            }

        }

    }

}
