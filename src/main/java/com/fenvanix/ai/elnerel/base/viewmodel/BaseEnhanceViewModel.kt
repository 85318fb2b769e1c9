/*
 * Holds the state and requests for creating AI image tasks (enhance, yearbook portrait, filter,
 * eraser, Sora) and for fetching their results, on top of the upload view model. Each create
 * method runs local quota bookkeeping and reporting inside the request block, then calls the
 * repository; success and failure go to handler methods that feed the LiveData fields here. Result
 * polling starts from a create result: filter tasks use its dateStr and imgToImgStyleTaskId,
 * enhance tasks its pictureId and currentTimeMillis. saveLocalTaskInfo reads those LiveData
 * values, plus adsConfig and adsPlayTime, to store one cancel record for non-VIP users.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.OrderImages
import com.fenvanix.ai.elnerel.bean.StylePicturesBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.http.ApiException

open class BaseEnhanceViewModel : BaseUploadViewModel() {

    /** The task requests go to the image repository. */
    val repository get() = imageRepository

    /**
     * 任务开始时间
     */
    var taskStartTime = 0L

    /**
     * 轮询重试的次数
     */
    var retryCount = 0

    //T1点击广告跳转时，已经广告免费，不需要本地存储
    var isAdFree = false

    /**
     * When null, saveLocalTaskInfo fills ad source and type with the ADMOB and REWARD defaults and
     * leaves uuid and unit id empty.
     */
    var adsConfig: AdsConfigBean? = null

    //是否需要本地存储任务信息
    var isLocalSaveEnabled = false

    //当前任务是否在执行中
    var isTaskRunning = false

    // A failed task shows no error dialog while skipFailDialog holds; with isHavePermission, an
    // ad left without its reward offers the member dialog rather than the free one.
    var skipFailDialog = false
    var isHavePermission = false

    //填充展示界面的数据
    val createTaskResult = MutableLiveData<CreateTaskResultBean>()
    /**
     * Preferred over createTaskResult in saveLocalTaskInfo when both hold a value.
     */
    val taskResult = MutableLiveData<CreateTaskResultBean>()
    /**
     * Read by saveLocalTaskInfo for the dateStr and portraitStyleTaskId of algorithm-47 tasks.
     */
    val yearbookResult = MutableLiveData<AiYearbookResultBean>()
    val readImageResult = MutableLiveData<String>()
    /**
     * Posted directly by getEraserTaskResult on success.
     */
    val enhanceResult = MutableLiveData<ImageInfoBean>()

    //是否结果已加载
    var isResultLoaded = false

    //loading状态
    val loadingState = MutableLiveData<Boolean>()

    /** A finished task is no longer running; show is posted to loadingState. */
    fun updateLoadingState(finished: Boolean, show: Boolean) {
        isTaskRunning = !finished
        loadingState.value = show
    }

    // The task callbacks hand their results on under these names; the creation events are the
    // result streams above.
    val createTaskEvent get() = createTaskResult
    val createTaskLoadedEvent get() = taskResult
    val createYearbookTaskEvent get() = yearbookResult
    val createTaskErrorEvent = MutableLiveData<ApiException>()
    val updateInfo = MutableLiveData<ImageInfoBean>()
    val stopResultLoopEvent = MutableLiveData<Int>()

    //存储播放广告的时间戳
    var adsPlayTime: Long? = 0

    //展示对比时的图片地址
    var currentImageUrl = ""

    //创建超分任务
    fun createImageTask(
        aiId: String,
        aiType: Int,
        subType: String,
        url: String,
        describeMsg: String?,
    ) {
        AppLogUtils.log("任务处理过程开始", "创建任务成功:::${aiId}")
        // The bookkeeping calls run inside the request block before the repository call, so they
        // have already run if that call throws.
        launchRequest(false, {
            //1次现用去处理中图片配额
            AppLocalDataUtils.countProcessUse()
            //1次体验(包含VIP和非VIP)马上消耗免费次数
            AppLocalDataUtils.consumeFreeDay()
            //标记该功能首次使用完成
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            //上报参考url，用于推荐算法
            ReportUtils.reportRecommendedUrl(url)
            //上报第一次使用增强ai
            EnhanceUtils.markFirstEnhance("增强任务创建成功")
            // A null describeMsg is sent as an empty string.
            repository.enhanceHistoryPictureWithFace(
                aiId, aiType, subType, url, describeMsg ?: "", null, ""
            )
        }, handleLogicSuccessCreateTask(), handleLogicFailCreateTask(), false)
    }


    //创建写真任务，isRetry 1:是，0:否
    fun createYearbookTask(
        portraitStyleId: String,
        stylePictures: ArrayList<StylePicturesBean>,
        gender: String,
        source: String,
        description: String,
        isRetry: Int? = null, // 1:是，0:否
        imageName: String? = null,
        num: Int? = null
    ) {
        // Unlike createImageTask, this block neither counts process use nor consumes a free day.
        launchRequest(false, {
            //标记该功能首次使用完成
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            //上报参考urls，用户推荐算法
            ReportUtils.reportRecommendedStylePictures(stylePictures)
            // imageName is sent as null when it is null or empty, so an empty string never reaches
            // the repository.
            repository.createPortraitStyleTaskSoon(
                gender,
                portraitStyleId,
                stylePictures,
                source,
                description,
                isRetry,
                imageName.let { if (TextUtils.isEmpty(it)) null else it },
                num
            )
        }, handleLogicSuccessCreateYearbookTask(), handleLogicFailCreateYearbookTask(), false)
    }


    /**
     * 将本地数据存储到本地data文件中，增强Ai创建任务结果，广告
     */
    fun saveLocalTaskInfo() {
        // VIP status is checked first, so VIP users never get a record even when
        // isLocalSaveEnabled is true.
        if (AppLocalDataUtils.isCurrentVip()) {
            AppLogUtils.log("本地存储任务信息", "会员不需要存储")
            return
        }
        //点击广告跳转时，已经广告免费，或不需要本地存储时，不存储
        if (isAdFree || !isLocalSaveEnabled) {
            // Only isAdFree false together with isLocalSaveEnabled true lets execution go past
            // this point.
            AppLogUtils.log("本地存储任务信息", "T1免广告的不需要存储")
            return
        }
        //特殊处理：特殊和超分合二为一，需要判断具体的ai业务类型
        if (EnhanceTypeUtils.isAlgorithm47(enhanceInfo?.aiType)) {
            // Falls back to the current time in milliseconds as a string when no yearbook result
            // or dateStr exists.
            val dateStr = yearbookResult.value?.dateStr?.toString() ?: System.currentTimeMillis().toString()
            val portraitStyleTaskId = yearbookResult.value?.portraitStyleTaskId ?: ""
            // With no ad config, the record carries adsPlayTime (0 if null); with a config, the
            // play time slot is always 0.
            val portraitBean = if (adsConfig == null) {
                AdsResultBean(
                    EnumAdModel.AdSource.ADMOB.value,
                    EnumAdModel.AdType.REWARD.value,
                    "",
                    "",
                    "",
                    "",
                    EnumAdModel.AdPlayStatus.CANCEL.value,
                    EnumAdModel.AdPosition.ENHANCE.value,
                    "",
                    enhanceInfo?.aiId,
                    "${ enhanceInfo?.aiType}",
                    adsPlayTime ?: 0L,
                    "",
                    dateStr,
                    null,
                    portraitStyleTaskId
                )
            } else {
                // Each config field falls back on its own, so a config with only aduuid set still
                // gets ADMOB and REWARD.
                AdsResultBean(
                    adsConfig?.adsourcetype ?: EnumAdModel.AdSource.ADMOB.value,
                    adsConfig?.adtype ?: EnumAdModel.AdType.REWARD.value,
                    "",
                    "",
                    adsConfig?.aduuid ?: "",
                    adsConfig?.adunitid ?: "",
                    EnumAdModel.AdPlayStatus.CANCEL.value,
                    EnumAdModel.AdPosition.ENHANCE.value,
                    "",
                    enhanceInfo?.aiId,
                    "${ enhanceInfo?.aiType}",
                    0,
                    "",
                    dateStr,
                    null,
                    portraitStyleTaskId
                )
            }
            // The yearbook record has empty picture id and number, with the portrait task id in
            // the last position.
            AppLocalDataUtils.saveReportTaskCancel(portraitBean)
            AppLogUtils.log("本地存储任务信息", "写真创建任务，保存后获取---${AppLocalDataUtils.getReportTaskCancel()}")
        } else {
            // Example: after polling has posted to taskResult, its pictureId is used; before that,
            // the one from createTaskResult is used.
            val bean = taskResult.value ?: createTaskResult.value
            // With neither result posted, bean is null and picture fields become empty strings.
            val dateStr = bean?.dateStr?.toString() ?: System.currentTimeMillis().toString()
            val enhanceBean = if (adsConfig == null) {
                AdsResultBean(
                    EnumAdModel.AdSource.ADMOB.value,
                    EnumAdModel.AdType.REWARD.value,
                    bean?.pictureId ?: "",
                    bean?.pictureNo ?: "",
                    "",
                    "",
                    EnumAdModel.AdPlayStatus.CANCEL.value,
                    EnumAdModel.AdPosition.ENHANCE.value,
                    "",
                    enhanceInfo?.aiId,
                    "${ enhanceInfo?.aiType}",
                    adsPlayTime ?: 0L,
                    bean?.imgToImgStyleTaskId ?: "",
                    dateStr
                )
            } else {
                // Same as the branch above except the ad fields come from adsConfig and the play
                // time is 0.
                AdsResultBean(
                    adsConfig?.adsourcetype ?: EnumAdModel.AdSource.ADMOB.value,
                    adsConfig?.adtype ?: EnumAdModel.AdType.REWARD.value,
                    bean?.pictureId ?: "",
                    bean?.pictureNo ?: "",
                    adsConfig?.aduuid ?: "",
                    adsConfig?.adunitid ?: "",
                    EnumAdModel.AdPlayStatus.CANCEL.value,
                    EnumAdModel.AdPosition.ENHANCE.value,
                    "",
                    enhanceInfo?.aiId,
                    "${ enhanceInfo?.aiType}",
                    0,
                    bean?.imgToImgStyleTaskId ?: "",
                    dateStr
                )
            }
            // The record stores the filter task id in imgToImgStyleTaskId; it is empty for plain
            // enhance tasks.
            AppLocalDataUtils.saveReportTaskCancel(enhanceBean)
            AppLogUtils.log("本地存储任务信息", "超分/滤镜创建任务，保存后获取---${AppLocalDataUtils.getReportTaskCancel()}")
        }
    }

    //创建ai滤镜任务
    fun createAiFilterProcess(
        aiId: String, img2ImgStyleId: String, imgUrl: String, isNow: Boolean, imgUrls: ArrayList<OrderImages>
    ) {
        // The free day is consumed before the process use is counted here, the opposite order to
        // createImageTask.
        launchRequest(false, {
            //2次消耗(包含VIP和非VIP)马上消耗免费次数
            AppLocalDataUtils.consumeFreeDay()
            //1次现用去处理中图片配额
            AppLocalDataUtils.countProcessUse()
            EnhanceUtils.markFirstEnhance("滤镜任务创建成功")
            //标记首次使用完成
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            //上报参考url，用于推荐算法
            ReportUtils.reportRecommendedUrl(imgUrl)
            // The fourth argument is always an empty string from this method.
            repository.createImgToImgStyleTask(aiId, img2ImgStyleId, imgUrl, "", imgUrls)
        }, handleLogicSuccessCreateFilterTask(isNow), handleLogicFailCreateFilterTask(), false)
    }

    //创建修复任务
    fun createEraserTask(
        num: Int, aiId: String, originPicUrl: String, paintRecordId: String
    ) {
        // Only counts process use; no free day is consumed for eraser tasks.
        launchRequest(false, {
            //1次现用去处理中图片配额
            AppLocalDataUtils.countProcessUse()
            //标记首次使用完成
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            //上报参考url，用于推荐算法
            ReportUtils.reportRecommendedUrl(originPicUrl)
            repository.enhancePaintRecord(num, aiId, originPicUrl, paintRecordId)
        }, handleLogicSuccessCreateEraserTask(), handleLogicFailCreateEraserTask(), false)
    }

    //获取消除任务结果
    fun getEraserTaskResult(
        paintRepairRecordId: String, pictureNo: String
    ) {
        // Unlike the loop methods, the success lambda here posts the result directly instead of
        // going through a handler.
        launchRequest(false, {
            repository.getPaintRecord(paintRepairRecordId, pictureNo)
        }, {
            enhanceResult.postValue(it)
        }, handleLogicFailCreateEraserTaskResult(), false)
    }

    //标记已读消息
    fun getReadImage(pictureNo: String, pictureId: String) {
        // Only pictureId is checked; an empty pictureNo still sends the request.
        if (TextUtils.isEmpty(pictureId)) {
            return
        }
        // The success callback ignores the response, and the failure callback only prints the
        // stack trace.
        launchRequest(false, {
            repository.markHistoryPictureRead(pictureNo, pictureId)
        }, {
        }, { throwable: Throwable ->
            throwable.printStackTrace()
        }, false)
    }

    //滤镜结果
    fun loopAIFilterResult(info: CreateTaskResultBean) {
        // The time is taken before the request starts and passed to the success handler.
        val startTime = System.currentTimeMillis()
        launchRequest(false, {
            // The first argument is always the open switch value.
            repository.getImgToImgStyleRecordDetail(
                EnumSwitchState.SWITCH_OPEN.value, info.dateStr, info.imgToImgStyleTaskId
            )
        }, handleLoopAIFilterResult(startTime), handleLogicFailCreateResult(), false)
    }

    //增强结果
    fun loopEnhanceResult(info: CreateTaskResultBean) {
        // Passed to handleLoopEnhanceResult like the start time in loopAIFilterResult.
        val startTime = System.currentTimeMillis()
        launchRequest(false, {
            // Uses only pictureId and currentTimeMillis from info.
            repository.getHistoryPictureV2(info.pictureId, info.currentTimeMillis)
        }, handleLoopEnhanceResult(startTime), handleLogicFailCreateResult(), false)
    }

    //创建Sora增强任务
    fun createSoraEnhance(
        aiId: String,
        aiType: Int,
        subType: String,
        url: ArrayList<String>,
        describeMsg: String?,
        baseStyleId: String,
        outProportion: String,
        soraEnhanceType: String,
        pictureId: String,
        pictureNo: String
    ) {
        AppLogUtils.log("任务处理过程开始", "创建任务成功:::${aiId}")
        // Unlike the other create methods, this passes true as the first launchRequest argument
        // and marks no first use done.
        launchRequest(true, {
            //1次现用去处理中图片配额
            AppLocalDataUtils.countProcessUse()
            //1次体验(包含VIP和非VIP)马上消耗免费次数
            AppLocalDataUtils.consumeFreeDay()
            //上报第一次使用增强ai
            EnhanceUtils.markFirstEnhance("增强任务创建成功")
            //上报参考urls，用户推荐算法
            ReportUtils.reportRecommendedUrls(url)
            //创建Sora超分任务
            repository.enhanceHistoryPictureSora(
                aiId,
                aiType,
                subType,
                url,
                describeMsg,
                pictureId,
                pictureNo,
                baseStyleId,
                outProportion,
                soraEnhanceType
            )
        }, {
            // The task start time and running flag are set before the result is posted, so
            // observers of createTaskResult see them set.
            taskStartTime = System.currentTimeMillis()
            isTaskRunning = true
            createTaskResult.postValue(it)
            // Polling starts right away with the created task, so pictureId and currentTimeMillis
            // come from this response.
            loopEnhanceResult(it)
        }, handleLogicFailCreateTask(), false)

    }

    // The callbacks that each request above hands its outcome to.
    fun handleLogicSuccessCreateTask() = EnhanceTaskCallback(this, 3)

    fun handleLogicFailCreateTask() = EnhanceTaskCallback(this, 4)

    fun handleLogicSuccessCreateYearbookTask() = EnhanceTaskCallback(this, 11)

    fun handleLogicFailCreateYearbookTask() = EnhanceTaskCallback(this, 6)

    fun handleLogicSuccessCreateFilterTask(isNow: Boolean) = ReportResultHandler(isNow, this, 0)

    fun handleLogicFailCreateFilterTask() = EnhanceTaskCallback(this, 8)

    fun handleLogicSuccessCreateEraserTask() = EnhanceTaskCallback(this, 9)

    fun handleLogicFailCreateEraserTask() = EnhanceTaskCallback(this, 10)

    fun handleLogicFailCreateEraserTaskResult() = EnhanceTaskCallback(this, 0)

    fun handleLogicFailCreateResult() = EnhanceTaskCallback(this, 5)

    fun handleLoopAIFilterResult(startTime: Long) = DetailStatusHandler(this, startTime, 1)

    fun handleLoopEnhanceResult(startTime: Long) = DetailStatusHandler(this, startTime, 0)
}
