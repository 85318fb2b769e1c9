/*
 * Creates AI processing tasks (batch and single image enhancement, video enhancement,
 * face-parameter image tasks, style filters), checks member info and fetches a task's current
 * record. Every request goes through the inherited launchRequest with one success callback and one
 * error callback. Creation methods first update local usage counters and first-use marks and
 * report the source URLs. They then submit the task, either as a direct JSON POST or through
 * imageRepository, and post the outcome to freeEventResultEnhance or freeEventResultAiFilter.
 * Fetch results land in enhanceLoopResult or filterLoopResult, and all failure messages go to the
 * one shared error LiveData.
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
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.SmartParser

class TaskProcessingViewModel :BaseUploadViewModel(){
    val videoTaskResult = MutableLiveData<CreateTaskResultBean>()

    val imageTaskResult = MutableLiveData<CreateTaskResultBean>()
    //图片增强任务
    val enhanceResult = MutableLiveData<CreateTaskResultBean>()
    val soraEnhanceResult = MutableLiveData<CreateTaskResultBean>()
    //AI 风格转移
    val aiFilterResult = MutableLiveData<CreateTaskResultBean>()
    //检查用户信息
    val memberInfo = MutableLiveData<MemberInfoBean>()

    //增强任务回调
    val enhanceLoopResult = MutableLiveData<ImageInfoBean>()
    //图片风格转移回调
    val filterLoopResult = MutableLiveData<ImageInfoBean>()

    var isFirstLoad = true


    /**
     * 批量提交放大任务
     */
    fun createBatchEnhance(aiType: Int,  aiId: String,subType:String, originPicUrlList: ArrayList<String>) {
        AppLogUtils.log("是否限免","传入的aiId为:::$aiId")
        launchRequest({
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
        }, success = object : NetCallBack<Boolean?>() {
            override fun callBack(t: Boolean?) {
                // Both the batch and single enhancement flows write to this same inherited
                // LiveData, so an observer cannot tell from it which method finished.
                freeEventResultEnhance.value = t
            }

        }, error = object : NetCallBack<String?>() {
            override fun callBack(t: String?) {
                // Each new failure text replaces the previous one in the shared error LiveData, so
                // an observer sees only the latest message.
                error.value = t
            }

        })
    }

    fun checkUserMemberInfo() {
        launchRequest({
            userRepository.getMemberInfo()
        }, success = object : NetCallBack<MemberInfoBean?>() {
            override fun callBack(t: MemberInfoBean?) {
                // The callback type allows null, so observers of memberInfo must handle a null
                // bean.
                memberInfo.value = t
            }

        }, error = object : NetCallBack<String?>() {
            override fun callBack(t: String?) {
                error.value = t
            }
        })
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
        launchRequest({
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
        }, success = object : NetCallBack<Boolean?>() {
            override fun callBack(t: Boolean?) {
                freeEventResultEnhance.value = t
            }

        }, error = object : NetCallBack<String?>() {
            override fun callBack(t: String?) {
                error.value = t
            }

        })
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
        launchRequest({
            AppLocalDataUtils.countProcessUse()
            AppLocalDataUtils.consumeFreeDay()
            EnhanceUtils.markFirstEnhance("增强任务创建成功" )
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            ReportUtils.reportRecommendedUrls(url)
            // The two explicit nulls fill positional repository parameters. baseStyleId,
            // outProportion and soraEnhanceType are forwarded as given, including when they are
            // null.
            imageRepository.enhanceHistoryPicture(aiId, aiType, subType, url, describeMsg,null,null,baseStyleId, outProportion,soraEnhanceType)
        }, success = object : NetCallBack<Boolean?>() {
            override fun callBack(t: Boolean?) {
                freeEventResultEnhance.value = t
            }
        }, error = object : NetCallBack<String?>() {
            override fun callBack(t: String?) {
                error.value = t
            }
        })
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
        launchRequest({
            AppLocalDataUtils.countProcessUse()
            AppLocalDataUtils.consumeFreeDay()
            EnhanceUtils.markFirstEnhance("增强任务创建成功" )
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            ReportUtils.reportRecommendedUrl(url)
            // A null describeMsg or sessionId becomes an empty string before the repository call.
            // The face parameters stay nullable and default to null when omitted.
            imageRepository.enhanceHistoryPictureWithFace(aiId,aiType,subType,url,describeMsg ?: "",img2ImgWithComfyUIParam,sessionId ?: "")
        }, success = object : NetCallBack<Boolean?>() {
            override fun callBack(t: Boolean?) {
                freeEventResultEnhance.value = t
            }
        }, error = object : NetCallBack<String?>() {
            override fun callBack(t: String?) {
                error.value = t
            }
        })
    }

    /**
     * 创建图片AI滤镜任务
     */
    fun createAiFilterProcess(aiId: String,
                              img2ImgStyleId: String,
                              imgUrl: String,
                              cuttingRatio: String,
                              imgUrls: ArrayList<OrderImages>) {
        launchRequest({
            // In this flow consumeFreeDay runs before countProcessUse. Both still complete before
            // the style task is created.
            AppLocalDataUtils.consumeFreeDay()
            AppLocalDataUtils.countProcessUse()
            EnhanceUtils.markFirstEnhance("滤镜任务创建成功" )
            ReportUtils.reportRecommendedUrl(imgUrl)
            EnhanceUtils.markFirstUseDone(EnhanceUtils.getBaseAiTypeId(enhanceInfo))
            imageRepository.createImgToImgStyleTask(aiId, img2ImgStyleId, imgUrl, cuttingRatio, imgUrls)
        }, success = object : NetCallBack<Boolean?>() {
            override fun callBack(t: Boolean?) {
                // Filter outcomes use their own LiveData, so filter and enhancement observers do
                // not see each other's results.
                freeEventResultAiFilter.value = t
            }

        }, error = object : NetCallBack<String?>() {
            override fun callBack(t: String?) {
                error.value =t
            }

        })
    }

    /**
     * Each call makes exactly one request, so polling means calling this again with the same
     * creation result.
     */
    fun loopAIFilterResult(info: CreateTaskResultBean) {
        val startTime = System.currentTimeMillis()
        launchRequest({
            // The record is looked up by the dateStr and imgToImgStyleTaskId taken from the
            // task-creation result, with a constant 0 as the first argument.
            imageRepository.getImgToImgStyleRecordDetail( 0,info.dateStr, info.imgToImgStyleTaskId)
        },success = object : NetCallBack<ImageInfoBean?>() {
            override fun callBack(t: ImageInfoBean?) {
                filterLoopResult.value = t
            }

        }, error = object : NetCallBack<String?>() {
            override fun callBack(t: String?) {
                error.value = t
            }

        })
    }

    fun loopEnhanceResult(info: CreateTaskResultBean) {
        val startTime = System.currentTimeMillis()
        launchRequest({
            // The lookup uses the pictureId and currentTimeMillis stored in the creation result,
            // so the same bean must be passed on every poll.
            imageRepository.getHistoryPictureV2(info.pictureId, info.currentTimeMillis)
        },success = object : NetCallBack<ImageInfoBean?>() {
            override fun callBack(t: ImageInfoBean?) {
                // A null record is posted as is, so observers must treat null as a valid value.
                enhanceLoopResult.value = t
            }

        },
            error = object : NetCallBack<String?>() {
                override fun callBack(t: String?) {
                    error.value = t
                }

            })
    }







}
