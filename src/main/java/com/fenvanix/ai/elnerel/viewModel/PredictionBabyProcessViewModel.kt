/*
 * Runs a two-photo baby-prediction flow: it creates a couple-style task from two image URLs, polls
 * a history endpoint for the resulting image, fetches the newest version entry and reports upload
 * timing. Each method sends one request through the base class's launchRequest and posts the
 * outcome to a LiveData field for the screen to observe. Polling is driven by the caller, since
 * each loopEnhanceResult call makes a single request. Once imageResultBean holds status 2, later
 * poll responses are dropped. Failed timing reports are appended to a locally cached list under a
 * fixed key.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.base.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.CoupleStyleTaskIdBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.LocalCache
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.VersionBean
import elnerel.repository.CommonRepository
import elnerel.repository.ImageRepository
import elnerel.repository.SystemRepository
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class PredictionBabyProcessViewModel : BaseTitleViewModel() {
    private val uploadTimeRepository: CommonRepository by lazy {
        CommonRepository()
    }
    private val coupleImageRepository by lazy { ImageRepository() }
    private val versionRepository by lazy { SystemRepository() }
    /** The VIP flag that the base class reads; here it starts as false. */
    override val isShowVip = MutableLiveData<Boolean>(false)
    val createTaskResultBean = MutableLiveData<CoupleStyleTaskIdBean>()
    val createTaskFailedBean = MutableLiveData<ErrorInfo>()
    val imageResultBean = MutableLiveData<ImageInfoBean>()
    /**
     * Receives error codes from polling failures; a failure whose code is 0 posts nothing here.
     */
    val taskFailedCode = MutableLiveData<Int>()
    val versionInfoBean = MutableLiveData<VersionBean>()//最新版本信息
    fun createAiPredictionBaby(
        aiType: Int,
        coupleStyleId: String,
        leftImgUrl: String,
        rightImgUrl: String,
    ) {

        // EnhanceUtils.endTask(aiType) runs on both success and failure; only success also records
        // and refreshes LocalCache and logs an event before posting the task id bean.
        launchRequest(false, block = {
            coupleImageRepository.createCoupleStyleTask(
                coupleStyleId,
                leftImgUrl,
                rightImgUrl
            )
        }, success = {
            EnhanceUtils.endTask(aiType)
            LocalCache.recordTaskCreated()
            LocalCache.refreshCache()
            EnhanceUtils.logEvent("双人合影任务创建成功")
            createTaskResultBean.postValue(it)
        }, error = {
            EnhanceUtils.endTask(aiType)
            createTaskFailedBean.postValue(it)
        })
    }

    /**
     * 轮训任务获取结果
     */
    fun loopEnhanceResult(info: CreateTaskResultBean) {
        // One request per call, keyed by the bean's timestamp and picture id; repeated calls from
        // the caller make up the polling loop.
        launchRequest(false,
            block = {
                coupleImageRepository.getHistoryPictureV2(
                    info.currentTimeMillis,
                    info.pictureId
                )
            },
            success = {
                val value = imageResultBean.value
                AppLogger.log("获取详情", "处理状态:::::${it.status}")
                if (value != null && (value.status == 2)) {
                    AppLogger.log("获取详情", "已经处理成功了，之后返回的结果都不更新")
                    // Status 2 is treated as final, so once the stored value has it no later
                    // response replaces it. For example, with stored status 2 and a new response
                    // of status 1, nothing is posted.
                    return@launchRequest
                }
                if (it.status == 2) {
                    AppLogger.log("获取详情", "处理状态:::::${it.status}")
                }
                imageResultBean.postValue(it)
            },
            error = {
                AppLogger.log("发生异常", "停止轮询---${it.errorCode}----${it.errorMsg}")
                if (it.errorCode != 0) {
                    // Only nonzero codes reach observers; either way nothing further happens in
                    // this method, so the caller decides whether to keep polling.
                    taskFailedCode.postValue(it.errorCode)
                }

            })
    }

    //获取最新版本信息
    override fun getNewVersion() {
        launchRequest(true, block = {
            versionRepository.getVersionList()
        }, success = {
            it.let {
                // Only the first list entry is posted. An empty list posts nothing and leaves any
                // earlier value in place.
                if (it.size > 0) {
                    versionInfoBean.postValue(it[0])
                }
            }
        }, error = {
            ToastUtil.show(it.errorMsg)
        })

    }

    //图片上报
    fun reportImageUploadTime(uploadBean: UploadBean) {
        launchRequest(false, block = {
            uploadTimeRepository.addPictureUploadTime(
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
        }, success = {
            AppLogger.log("图片上报", "上报成功--" + uploadBean)
            if (uploadBean.type == 1) {
                // Only type 1 reports log timing. The duration is end minus start in milliseconds,
                // so a start of 1000 and an end of 3500 logs 2500.
                AppLogger.log(
                    "图片时间",
                    "开始时间:" + TimeUtils.millis2String(uploadBean.uploadStartTime) + ",结束时间:" + TimeUtils.millis2String(
                        uploadBean.uploadEndTime
                    ) + ",耗时:" + (uploadBean.uploadEndTime - uploadBean.uploadStartTime) + ",目的地:" + uploadBean.dest
                )
            }
        }, error = {
            if (it.errorCode == -100) {
                // Code -100 is dropped without caching. Any other failure loads the whole cached
                // list, appends this bean and writes the list back, so a bean that fails twice is
                // stored twice.
                return@launchRequest
            }
            var reportFailedList =
                LocalCache.getList("report_images_failed_list", UploadBean::class.java)
            AppLogger.log("图片上报", "本地已有失败的记录--" + reportFailedList.size)
            reportFailedList.add(uploadBean)
            AppLogger.log("图片上报", "添加后已有失败的记录--" + reportFailedList.size)
            LocalCache.putList("report_images_failed_list", reportFailedList)
        })
    }
}
