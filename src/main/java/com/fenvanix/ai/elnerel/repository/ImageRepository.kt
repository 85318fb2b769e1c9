/*
 * Builds server requests for image-generation tasks, history pictures, portrait-style tasks, paint
 * records, coin and clothing configs, model tabs and S3 tokens. Each method returns a CallAwait
 * that pairs a request with a parser for the expected type, taken from typeOf<T>().javaType. The
 * request is only sent when the caller awaits that CallAwait. The singleton holds no state, so
 * calls are independent and can come in any order. The wire keys, not the Kotlin parameter names,
 * decide what the server gets; for example, img2VideoFixedStyle goes out as "pictureId" and
 * img2VideoHair as "imgName".
 */
package com.fenvanix.ai.elnerel.repository

import com.fenvanix.ai.elnerel.bean.OrderImages
import com.fenvanix.ai.elnerel.bean.StylePicturesBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CommonSuccessBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FaceParamsBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import com.fenvanix.libMvvm.http.RxHttpReady

import java.util.ArrayList

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.retry
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * @Class:ImageRepository
 */
@OptIn(ExperimentalStdlibApi::class)
object ImageRepository {
    /**
     * AI摄影棚生成任务
     */
    fun createImgToImgStyleTask(
        aiId: String,
        img2ImgStyleId: String,
        imgUrl: String,
        cuttingRatio: String,
        styleUrlList: List<OrderImages>?
    ) = CallAwait<CreateTaskResultBean>(
        GatedRxHttp.postJson("/api/v1/img_to_img_style/create_task")
            .add("aiId", aiId)
            .add("img2ImgStyleId", img2ImgStyleId)
            .add("imgUrl", imgUrl)
            .add("pictures", styleUrlList)
            .add("cuttingRatio", cuttingRatio),
        BaseRxHttp.a(typeOf<CreateTaskResultBean>().javaType)
    )

    /**
     * 提交图片增强任务
     * @param aiId String  ai 模型id
     */
    fun enhanceHistoryPicture(
        aiId: String,
        aiType: Int,
        subType: String,
        url: List<String>,
        describeMsg: String,
        img2VideoFixedStyle: String?,
        img2VideoFixedWenanStyle: String?,
        img2ImgPrompt: String?,
        img2VideoFixedVoiceStyle: String?,
        functionStyleType: String?
    ) = CallAwait<CreateTaskResultBean>(
        historyPictureEnhance(aiId, aiType, subType, url, describeMsg, img2VideoFixedStyle,
            img2VideoFixedWenanStyle, img2ImgPrompt, img2VideoFixedVoiceStyle)
            .add("functionStyleType", functionStyleType),
        BaseRxHttp.a(typeOf<CreateTaskResultBean>().javaType)
    )

    /** The request both history-picture enhance calls post; each adds its own last field. */
    private fun historyPictureEnhance(
        aiId: String,
        aiType: Int,
        subType: String,
        url: List<String>,
        describeMsg: String?,
        pictureId: String?,
        pictureNo: String?,
        baseStyleId: String?,
        outProportion: String?
    ) = GatedRxHttp.postJson("/api/v2/historypicture/enhance")
        .add("aiId", aiId)
        .add("aiType", aiType)
        .add("originPicUrls", url)
        .add("describeMsg", describeMsg)
        .add("platform", 1)
        .add("subType", subType)
        .add("pictureId", pictureId)
        .add("pictureNo", pictureNo)
        .add("baseStyleId", baseStyleId)
        .add("outProportion", outProportion)

    /**
     * 提交Sora增强任务
     */
    fun enhanceHistoryPictureSora(
        aiId: String,
        aiType: Int,
        subType: String,
        url: List<String>,
        describeMsg: String?,
        pictureId: String,
        pictureNo: String,
        baseStyleId: String,
        outProportion: String,
        soraEnhanceType: String
    ) = CallAwait<CreateTaskResultBean>(
        historyPictureEnhance(aiId, aiType, subType, url, describeMsg, pictureId, pictureNo,
            baseStyleId, outProportion)
            .add("soraEnhanceType", soraEnhanceType),
        BaseRxHttp.a(typeOf<CreateTaskResultBean>().javaType)
    )

    /**
     * 提交带人脸参数的图片增强任务
     */
    fun enhanceHistoryPictureWithFace(
        aiId: String,
        aiType: Int,
        subType: String,
        url: String,
        describeMsg: String?,
        img2ImgDressUpParam: FaceParamsBean?,
        sessionId: String?,
    ) = CallAwait<CreateTaskResultBean>(
        GatedRxHttp.postJson("/api/v2/historypicture/enhance")
            .add("aiId", aiId)
            .add("aiType", aiType)
            .add("originPicUrl", url)
            .add("platform", 1)
            .add("subType", subType)
            .add("describeMsg", describeMsg)
            .add("img2ImgWithComfyUIParam", img2ImgDressUpParam)
            .add("img2ImgDressUpParam", null)
            .add("sessionId", sessionId),
        BaseRxHttp.a(typeOf<CreateTaskResultBean>().javaType)
    )

    /**
     * AI摄影棚生成结果
     */
    fun getImgToImgStyleRecordDetail(
        isNeedRead: Int,
        dateTimeMillis: Long?,
        taskId: String?
    ) = CallAwait<ImageInfoBean>(
        GatedRxHttp.get("/api/v1/img_to_img_style/record/detail")
            .add("dateStr", dateTimeMillis)
            .add("isNeedRead", isNeedRead)
            .add("imgToImgStyleTaskId", taskId),
        BaseRxHttp.a(typeOf<ImageInfoBean>().javaType)
    )

    /**
     * 清除待生成任务
     */
    fun deleteImgToImgStyleTask(
        dateStr: String,
        imgToImgStyleTaskId: String?
    ) = CallAwait<String>(
        GatedRxHttp.postJson("/api/v1/img_to_img_style/del/task")
            .add("dateStr", dateStr)
            .add("imgToImgStyleTaskId", imgToImgStyleTaskId),
        BaseRxHttp.a(typeOf<String>().javaType)
    )

    /**
     * 根据id拿到ImageInfoBean
     */
    fun getHistoryPictureV2(
        id: String?,
        dateTimeMillis: Long?
    ) = CallAwait<ImageInfoBean>(
        GatedRxHttp.postJson("/api/v1/historypicture/${id}/getV2")
            .add("dateTimeMillis", dateTimeMillis),
        BaseRxHttp.a(typeOf<ImageInfoBean>().javaType)
    )


    /**
     * 删除个人图片
     */
    fun deleteHistoryPicture(
        pictureNo: String,
        defaultDependencies: String?,
        type: Int?
    ) = CallAwait<String>(
        GatedRxHttp.postJson("/api/v2/historypicture/delete")
            .add("pictureNo", pictureNo)
            .add("type", type)
            .add("aiId", defaultDependencies),
        BaseRxHttp.a(typeOf<String>().javaType)
    )

    /**
     * 用户画图记录进行已读
     */
    fun markHistoryPictureRead(
        pictureNo: String?,
        pictureId: String?
    ) = CallAwait<String>(
        GatedRxHttp.postJson("/api/v1/historypicture/${pictureId}/read")
            .add("pictureNo", pictureNo)
            .add("pictureId", pictureId),
        BaseRxHttp.a(typeOf<String>().javaType)
    )

    /**
     * 判断是否有正在生成中的图片
     */
    fun hasTaskDoing(
        aiId: Int,
        algorithmId: Int?
    ) = CallAwait<Boolean>(
        GatedRxHttp.get("/api/v1/historypicture/has_task_doing")
            .add("aiType", aiId)
            .add("algorithmId", algorithmId),
        BaseRxHttp.a(typeOf<Boolean>().javaType)
    )

    /**
     * 获取功能的画币配置列表
     */
    fun getFunctionCoinsList(
        functionIdList: ArrayList<*>?
    ): CallAwait<List<EnhanceCountInfoBean>> {
        // This is the only method here that builds on plain RxHttp rather than GatedRxHttp.
        // RxHttpReady.ensure() therefore runs first, so the request below is only built after
        // ensure returns. Moving this call after postBody, or dropping it, would build the request
        // without that step.
        RxHttpReady.ensureInit()
        // The id list is sent whole as the request body, not under a named key, and is passed on
        // even when it is null. The reply is parsed as a List<EnhanceCountInfoBean>, one entry per
        // configured function.
        return CallAwait(
            RxHttp.postBody("/api/v1/function_coins_config/get_coins/list")
                .setBody(functionIdList),
            BaseRxHttp.a(typeOf<List<EnhanceCountInfoBean>>().javaType)
        )
    }


    /**
     * 获取衣柜选择配置
     */
    fun getClothingConfigList() = CallAwait<List<WardrobeInfoBean>>(
        GatedRxHttp.get("/api/v1/clothing_config/list"),
        BaseRxHttp.a(typeOf<List<WardrobeInfoBean>>().javaType)
    )


    /**
     * 创建AI照片写真经典任务
     */
    fun createPortraitStyleTaskSoon(
        gender: String,
        portraitStyleId: String?,
        stylePictures: List<StylePicturesBean>?,
        img2VideoFixedWenanStyle: String?,
        img2VideoFixedVoiceStyle: String?,
        img2VideoExpressionStyle: Int?,
        img2VideoHair: String?,
        img2VideoActionStyle: Int?
    ) = CallAwait<AiYearbookResultBean>(
        GatedRxHttp.postJson("/api/portrait_style_task/create_task/soon")
            .add("gender", gender)
            .add("portraitStyleId", portraitStyleId)
            .add("stylePictures", stylePictures)
            .add("img2VideoHDSource", img2VideoFixedWenanStyle)
            .add("describeMsg", img2VideoFixedVoiceStyle)
            .add("isRetry", img2VideoExpressionStyle)
            .add("num", img2VideoActionStyle)
            .add("imgName", img2VideoHair),
        BaseRxHttp.a(typeOf<AiYearbookResultBean>().javaType)
    )

    /**
     * 获取写真模板图片列表
     */
    fun getPortraitStyleModels() = CallAwait<List<AiYearbookModelBean>>(
        GatedRxHttp.get("/api/portrait_style_task/models"),
        BaseRxHttp.a(typeOf<List<AiYearbookModelBean>>().javaType)
    )

    /**
     * 获取v3model
     */
    fun getDeliveryPositionModelTabs(deliveryPosition: Int, cacheMode: CacheMode) =
        CallAwait<List<AiYearbookModelTabBean>>(
            GatedRxHttp
                .postJson("/api/v3/aimoduleNew/list/delivery_position/${deliveryPosition}")
                .readTimeout(120000L)
                .writeTimeout(120000L)
                .connectTimeout(120000L)
                .setCacheMode(cacheMode),
            BaseRxHttp.a(typeOf<List<AiYearbookModelTabBean>>().javaType)
        ).retry()

    /**
     * 重试时生成任务
     */
    fun retryPortraitStyleTask(
        portraitStyleTaskId: String?
    ) = CallAwait<AiYearbookResultBean>(
        GatedRxHttp.postJson("/api/portrait_style_task/retry/$portraitStyleTaskId"),
        BaseRxHttp.a(typeOf<AiYearbookResultBean>().javaType)
    )


    /**
     * 删除生成中的数据
     */
    fun deletePortraitStyleTask(portraitStyleTaskId: String?) =
        CallAwait<String>(
            GatedRxHttp.postJson("/api/portrait_style_task/del/task")
                .add("portraitStyleTaskId", portraitStyleTaskId),
            BaseRxHttp.a(typeOf<String>().javaType)
        )

    /**
     * 获取列表详情数据
     */
    fun getPortraitStyleRecordDetail(portraitStyleTaskId: String?, isNeedRead: Boolean?) =
        CallAwait<AiYearbookResultBean>(
            GatedRxHttp.get("/api/portrait_style_task/record/detail/$portraitStyleTaskId")
                .add("isNeedRead", isNeedRead)
                .add("portraitStyleTaskId", portraitStyleTaskId),
            BaseRxHttp.a(typeOf<AiYearbookResultBean>().javaType)
        )

    /**
     * 获取s3的token
     */
    fun getAwsToken(aiType: Int) =
        CallAwait<AwsInfoBean>(
            GatedRxHttp.postJson("/api/v2/s3/getToken")
                .add("aiType", aiType),
            BaseRxHttp.a(typeOf<AwsInfoBean>().javaType)
        )

    /**
     * holo生成任务
     */
    fun enhancePaintRecord(
        num: Int,
        aiId: String?,
        originPicUrl: String,
        paintRecordId: String?
    ) = CallAwait<CreateTaskResultBean>(
        GatedRxHttp.postJson("/api/v1/paint_record/enhance")
            .add("aiId", aiId)
            .add("num", num)
            .add("originPicUrl", originPicUrl)
            .add("paintRecordId", paintRecordId),
        BaseRxHttp.a(typeOf<CreateTaskResultBean>().javaType)
    )

    /**
     * 获取换后成功的图片详情byRecordIdAndPictureNo
     */
    fun getPaintRecord(
        paintRepairRecordId: String?,
        pictureNo: String?
    ) = CallAwait<ImageInfoBean>(
        GatedRxHttp.get("/api/v1/paint_record/get")
            .add("paintRepairRecordId", paintRepairRecordId)
            .add("pictureNo", pictureNo),
        BaseRxHttp.a(typeOf<ImageInfoBean>().javaType)
    )

    /**
     * 获取写真风格（按基础风格ID）
     */
    fun getPortraitStyle(baseStyleIds: List<String>?) =
        HomeRepository.getPortraitStylesByBaseStyleIds(baseStyleIds ?: emptyList())

    /**
     * 删除个人图片记录，结果为删除成功的数据
     */
    fun deleteImageRecord(pictureNo: String?, type: Int, aiId: String?) = CallAwait<CommonSuccessBean>(
        GatedRxHttp.postJson("/api/v2/historypicture/delete")
            .add("pictureNo", pictureNo)
            .add("type", type)
            .add("aiId", aiId?.replace(" ", "")),
        BaseRxHttp.a(typeOf<CommonSuccessBean>().javaType)
    )

    /**
     * 删除写真任务记录
     */
    fun deleteAiToolsRecord(portraitStyleTaskId: String?) = deletePortraitStyleTask(portraitStyleTaskId)

    /**
     * 获取功能详情：所给功能类型中的第一个
     */
    fun getEnhanceInfo(aiTypes: List<Int>?) = object : Await<EnhanceInfoBean?> {
        override suspend fun await() = HomeRepository.getEnhanceDetailsByAiTypes(aiTypes).await().firstOrNull()
    }

    /** Callers that build the repository get the one instance. */
    operator fun invoke() = this
}
