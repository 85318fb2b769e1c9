/*
 * Starts an eraser task and looks up its result, posting each outcome to LiveData that the screen
 * observes. Both methods call launchRequest with the loading view and the error dialog turned off.
 * The screen must therefore watch createTaskError and eraserTaskError itself to notice failures.
 * Success and failure have separate LiveData pairs, so a failed lookup never overwrites the last
 * good result.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

class AiEraserOperaViewModel : BaseProjectViewModel() {

    val createTaskResult = MutableLiveData<CreateTaskResultBean>()
    val eraserTaskResult = MutableLiveData<ImageInfoBean>()

    val createTaskError = MutableLiveData<Any>()
    val eraserTaskError = MutableLiveData<Any>()

    /**
     * Held for the screen; nothing in this class reads or writes it.
     */
    var enhanceInfo: EnhanceInfoBean? = null

    /**
     * 执行擦除任务
     */
    fun createEraserTask(
        num: Int,
        aiId: String?,
        originPicUrl: String,
        paintRecordId: String?
    ) {
        // Usage counting and URL reporting run inside the request block before enhancePaintRecord
        // is called, so they still happen when that request fails.
        launchRequest(
            isShowDialog = false,
            block = {
                AppLocalDataUtils.countProcessUse()
                ReportUtils.reportRecommendedUrl(originPicUrl)
                imageRepository.enhancePaintRecord(
                    num,
                    aiId,
                    originPicUrl,
                    paintRecordId
                )
            },
            success = {
                createTaskResult.value = it
            },
            error = {
                createTaskError.value = it
            },
            isSkipOverTime = false
        )
    }

    /**
     * 查询擦除任务
     */
    fun getEraserTask(paintRepairRecordId: String?, pictureNo: String?) {
        // Each call does one lookup, and its result or error replaces the previous LiveData value.
        launchRequest(
            isShowDialog = false,
            block = {
                imageRepository.getPaintRecord(paintRepairRecordId, pictureNo)
            },
            success = {
                eraserTaskResult.value = it

            },
            error = {
                eraserTaskError.value = it

            },
            isSkipOverTime = false
        )
    }
}
