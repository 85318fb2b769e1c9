/*
 * Runs an image-expand task: createAiOutPainting starts it, getDealImageResult fetches its state,
 * and getReportImageUpload reports upload timings. Each request goes through launchRequest and
 * posts its outcome to LiveData for the screen. aiEraserResultSuccess also serves as shared state:
 * once it holds status 2 or 1, later fetch results are dropped, and once it holds status 1, later
 * errors are dropped too. Failed upload reports are added to a local list stored under
 * report_images_failed_list.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.CreateTaskBean
import com.fenvanix.ai.elnerel.bean.ExpandImagesBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.LocalCache
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import elnerel.repository.CommonRepository

class AiOutPaintingViewModel : BaseProjectViewModel() {
    val createTaskResultBean = MutableLiveData<CreateTaskBean>()
    val createTaskFailed = MutableLiveData<ErrorInfo>()
    val aiEraserResultSuccess = MutableLiveData<ImageInfoBean>()
    val aiEraserResultError = MutableLiveData<ErrorInfo>()
    /**
     * Created on first use, because only getReportImageUpload needs it.
     */
    private val commonRepository by lazy {
        CommonRepository()
    }

    fun createAiOutPainting(
        aiId: String,
        aiTypeTitle: String,
        subType: String,
        url: String,
        expandImagesParam: ExpandImagesBean
    ) {
        launchRequest(false,{
            imageRepository.createExpandImagesTask(aiId, aiTypeTitle, subType, url, expandImagesParam)
        },{
            AppLogger.log("任务处理", "创建任务成功")
            // The same first-use mark is set on success and on failure, so the first attempt
            // counts either way.
            EnhanceUtils.markFirstUseDone(59)
            createTaskResultBean.postValue(it)
        },{
            AppLogger.log("任务处理", "创建任务失败")
            EnhanceUtils.markFirstUseDone(59)
            createTaskFailed.postValue(it)
        })
    }

    fun getDealImageResult(info: CreateTaskBean) {
        launchRequest(false,{
            // Missing fields fall back to 0 and an empty id instead of stopping the request.
            val timeStamp = info.currentTimeMillis ?: 0L
            val pictureId = info.pictureId ?: ""
            imageRepository.getHistoryPictureV2(timeStamp, pictureId)
        },{
            // Once a final status (2 = success, 1 = failure) is stored, later polling results are ignored
            val value = aiEraserResultSuccess.value
            value?.let {
                if (it.status == 2) {
                    AppLogger.log("任务处理", "已经处理成功了，之后返回的结果都不更新")
                    return@launchRequest
                }
            }
            value?.let {
                if (it.status == 1) {
                    AppLogger.log("任务处理", "已经处理失败了，之后返回的结果都不更新")
                    return@launchRequest
                }
            }
            // Any other status, or no stored value yet, replaces the stored result. For example,
            // if a non-terminal status arrives and then 2, both are posted, and any result after
            // that is ignored.
            AppLogger.log("任务处理", "更新结果:${it.status}")
            aiEraserResultSuccess.postValue(it)
        },{
            AppLogger.log("任务处理", "停止轮询---${it.code}----${it.message}")
            // An error with code 0 is dropped without notice. Any other code is forwarded unless a
            // failure status 1 is already stored; a stored status 2 does not block the error.
            if (it.code != 0) {
                aiEraserResultSuccess.value?.let {
                    if (it.status == 1) {
                        AppLogger.log("任务处理", "停止轮询--已经失败过了，即使异常也不observer")
                        return@launchRequest
                    }
                }
                aiEraserResultError.postValue(it)
            }
        })
    }

    fun getReportImageUpload(uploadBean: UploadBean) {
        launchRequest(false,{
            commonRepository.addPictureUploadTime(
                uploadBean.aiType,
                uploadBean.styleDomain,
                uploadBean.detail,
                uploadBean.originPicUrl,
                uploadBean.pictureId,
                uploadBean.pictureNo,
                uploadBean.status,
                uploadBean.uploadEndTime,
                uploadBean.uploadStartTime,
                uploadBean.userId,
                uploadBean.tryCount,
                uploadBean.dest,
                uploadBean.type,
                uploadBean.source,
                uploadBean.pictureType
            )
        },{
            AppLogger.log("图片上报", "上报成功--${uploadBean}")
            // Timings are logged only for type 1 reports, with elapsed time as end minus start in
            // milliseconds; for example, 1000 to 3500 gives 2500.
            if (uploadBean.type == 1) {
                AppLogger.log(
                    "图片时间",
                    "开始时间:${TimeUtils.millis2String(uploadBean.uploadStartTime)},结束时间:${TimeUtils.millis2String(uploadBean.uploadEndTime)},耗时:${uploadBean.uploadEndTime - uploadBean.uploadStartTime},目的地:${uploadBean.dest}"
                )
            }
        },{
            // Failures with code -100 are not kept for sending again.
            if (it.code == -100) {
                return@launchRequest
            }
            // Keep failed reports locally so they can be sent again later
            val list = LocalCache.loadList("report_images_failed_list", UploadBean::class.java)
            AppLogger.log("图片上报", "本地已有失败的记录--${list.size}")
            list.add(uploadBean)
            AppLogger.log("图片上报", "添加后已有失败的记录--${list.size}")
            LocalCache.saveList("report_images_failed_list", list)
        })
    }
}
