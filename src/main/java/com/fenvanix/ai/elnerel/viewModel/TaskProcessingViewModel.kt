/*
 * Creates AI processing tasks (batch and single image enhancement, video enhancement,
 * face-parameter image tasks, style filters), checks member info and fetches a task's current
 * record. Every request goes through the inherited launchRequest with one success callback and one
 * error callback. Creation methods first update local usage counters and first-use marks and
 * report the source URLs. They then submit the task, either as a direct JSON POST or through
 * imageRepository. A created task is posted to aiFilterResult and a failed creation to
 * videoTaskResult; the batch request posts to enhanceResult or memberInfo. Fetched records land in
 * imageTaskResult and a failed fetch posts its error code to soraEnhanceResult.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseUploadViewModel
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.FaceParamsBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.OrderImages
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.SmartParser

class TaskProcessingViewModel :BaseUploadViewModel(){
    //创建任务失败
    val videoTaskResult = MutableLiveData<ApiException?>()

    //任务结果
    val imageTaskResult = MutableLiveData<ImageInfoBean>()
    //批量增强任务
    val enhanceResult = MutableLiveData<String>()
    //查询任务结果失败的错误码
    val soraEnhanceResult = MutableLiveData<Int>()
    //已创建的任务
    val aiFilterResult = MutableLiveData<CreateTaskResultBean>()
    //批量增强任务失败
    val memberInfo = MutableLiveData<ApiException?>()

    //检查会员：非会员时为 true
    val enhanceLoopResult = MutableLiveData<Boolean?>()
    //图片风格转移回调
    val filterLoopResult = MutableLiveData<Long>()

    var isFirstLoad = true

    //上传前是否需要先播放广告
    var needShowAd = false


    /**
     * 批量提交放大任务
     */
    fun createBatchEnhance(aiType: Int,  aiId: String,subType:String, originPicUrlList: MutableList<String>) {
        AppLogUtils.log("是否限免","传入的aiId为:::$aiId")
        launchRequest(false, {
            AppLogUtils.log("批量处理","调用接口")
            // The URLs are reported before the POST is built, so the report stands even if the
            // request later fails.
            ReportUtils.reportRecommendedUrls(originPicUrlList)
            // One call submits every URL in the list as a single JSON array, together with aiId,
            // aiType, subType and a fixed platform value of 1.
            val addData = GatedRxHttp.postJsonRequest("/api/v2/historypicture/batchEnhance").add("aiId", aiId)
                .add("aiType", aiType)
                .add("originPicUrlList", originPicUrlList)
                .add("platform", 1)
                .add("subType", subType)
            // The response is parsed as a plain String, not as a task bean.
            CallAwait(addData, SmartParser.wrap<String>(String::class.java))
        }, success = { t ->
                enhanceResult.value = t
        }, error = { e ->
                memberInfo.value = e
        }, false)
    }

    fun checkUserMemberInfo() {
        launchRequest(false, {
            userRepository.getMemberInfo()
        }, success = { t ->
                enhanceLoopResult.value = !AppLocalDataUtils.isVip(t)
        }, error = { e ->
                enhanceLoopResult.value = null
        }, false)
    }

    /**
     * 创建视频升级增强任务
     */
    fun createEnhanceVideo(
        aiType: Int,
        aiId: String,
        subType: String,
        url: String,
    ) {//创建视频升级增强任务
        AppLogUtils.log("任务处理过程开始","创建任务成功:::$aiId")
        launchRequest(false, {
            // These bookkeeping steps run inside the request block before the network call. If the
            // upload then throws, countProcessUse and consumeFreeDay have already run once for
            // this attempt.
            AppLocalDataUtils.countProcessUse()
            AppLocalDataUtils.consumeFreeDay()
            EnhanceUtils.markFirstEnhance("增强任务创建成功" )
            // The first-use mark is keyed by the base type id derived from the inherited
            // enhanceInfo, not by the aiType argument. It therefore reflects whatever enhanceInfo
            // holds when the block runs.
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            ReportUtils.reportRecommendedUrl(url)
                // The body carries the same fields as the batch request, but with a single
                // originPicUrl string instead of a list.
                val addData = GatedRxHttp.postJsonRequest("/api/v2/historypicture/enhance_video").add("aiId", aiId)
                    .add("aiType", aiType)
                    .add("originPicUrl", url)
                    .add("platform", 1)
                    .add("subType", subType)
                 // Here the response is parsed into a CreateTaskResultBean.
                 CallAwait(addData, SmartParser.wrap<CreateTaskResultBean>(CreateTaskResultBean::class.java))
        }, success = { t ->
                aiFilterResult.value = t
        }, error = { e ->
                videoTaskResult.value = e
        }, false)
    }

    fun createSoraEnhance(
        aiId: String,
        aiType: Int,
        subType: String,
        url: ArrayList<String>,
        describeMsg: String,
        baseStyleId:String?,//基础风格ID
        outProportion:String?,//产物尺寸比例
        soraEnhanceType:String?
    ) {
        AppLogUtils.log("任务处理过程开始","创建任务成功:::$aiId")
        launchRequest(false, {
            AppLocalDataUtils.countProcessUse()
            AppLocalDataUtils.consumeFreeDay()
            EnhanceUtils.markFirstEnhance("增强任务创建成功" )
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            ReportUtils.reportRecommendedUrls(url)
            // The two explicit nulls fill positional repository parameters. baseStyleId,
            // outProportion and soraEnhanceType are forwarded as given, including when they are
            // null.
            imageRepository.enhanceHistoryPicture(aiId, aiType, subType, url, describeMsg,null,null,baseStyleId, outProportion,soraEnhanceType)
        }, success = { t ->
                aiFilterResult.value = t
        }, error = { e ->
                videoTaskResult.value = e
        }, false)
    }

    fun createImageTask(
        aiId: String,
        aiType: Int,
        subType: String,
        url: String,
        img2ImgWithComfyUIParam: FaceParamsBean? = null, //人脸编辑参数
        describeMsg: String? = "",
        sessionId: String? = ""
    ) {
        AppLogUtils.log("任务处理过程开始","创建任务成功:::$aiId")
        launchRequest(false, {
            AppLocalDataUtils.countProcessUse()
            AppLocalDataUtils.consumeFreeDay()
            EnhanceUtils.markFirstEnhance("增强任务创建成功" )
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            ReportUtils.reportRecommendedUrl(url)
            // A null describeMsg or sessionId becomes an empty string before the repository call.
            // The face parameters stay nullable and default to null when omitted.
            imageRepository.enhanceHistoryPictureWithFace(aiId,aiType,subType,url,describeMsg ?: "",img2ImgWithComfyUIParam,sessionId ?: "")
        }, success = { t ->
                aiFilterResult.value = t
        }, error = { e ->
                videoTaskResult.value = e
        }, false)
    }

    /**
     * 创建图片AI滤镜任务
     */
    fun createAiFilterProcess(aiId: String,
                              img2ImgStyleId: String,
                              imgUrl: String,
                              cuttingRatio: String,
                              imgUrls: MutableList<OrderImages>?) {
        launchRequest(false, {
            // In this flow consumeFreeDay runs before countProcessUse. Both still complete before
            // the style task is created.
            AppLocalDataUtils.consumeFreeDay()
            AppLocalDataUtils.countProcessUse()
            EnhanceUtils.markFirstEnhance("滤镜任务创建成功" )
            ReportUtils.reportRecommendedUrl(imgUrl)
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            imageRepository.createImgToImgStyleTask(aiId, img2ImgStyleId, imgUrl, cuttingRatio, imgUrls)
        }, success = { t ->
                aiFilterResult.value = t
        }, error = { e ->
                videoTaskResult.value = e
        }, false)
    }

    /**
     * Each call makes exactly one request, so polling means calling this again with the same
     * creation result.
     */
    fun loopAIFilterResult(info: CreateTaskResultBean) {
        val startTime = System.currentTimeMillis()
        launchRequest(false, {
            // The record is looked up by the dateStr and imgToImgStyleTaskId taken from the
            // task-creation result, with a constant 0 as the first argument.
            imageRepository.getImgToImgStyleRecordDetail( 0,info.dateStr, info.imgToImgStyleTaskId)
        }, success = ImageTaskStatusCallback(this, startTime, 1), error = { e ->
                soraEnhanceResult.value = e.errorCode
        }, false)
    }

    fun loopEnhanceResult(info: CreateTaskResultBean) {
        val startTime = System.currentTimeMillis()
        launchRequest(false, {
            // The lookup uses the pictureId and currentTimeMillis stored in the creation result,
            // so the same bean must be passed on every poll.
            imageRepository.getHistoryPictureV2(info.pictureId, info.currentTimeMillis)
        }, success = ImageTaskStatusCallback(this, startTime, 0), error = { e ->
                    soraEnhanceResult.value = e.errorCode
        }, false)
    }







}
