/*
 * Sends rating and feedback data to the server. Each function builds a JSON POST through
 * GatedRxHttp, adds its fields, and returns a CallAwait that parses the reply as a plain String.
 * The object holds no state, so calls are independent and can come in any order.
 */
package com.fenvanix.ai.elnerel.repository

import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.bean.ReportEnhanceClickBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.google.gson.Gson
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

/**
 * The opt-in covers typeOf<String>().javaType, an experimental standard library API used to build
 * each parser.
 */
@OptIn(ExperimentalStdlibApi::class)
object CommonRepository {

    /**
     * platform is fixed at 1 and grade is always posted as null; the device model comes from
     * DeviceUtils, so callers supply only detail and gradeType.
     */
    fun addGradeStat(
        detail: String,
        gradeType: String,
    ) = GatedRxHttp.postJsonRequest("/api/v1/gradestat/add")
        .add("platform", 1)
        .add("model", DeviceUtils.getModel())
        .add("grade", null)
        .add("detail", detail)
        .add("gradeType", gradeType)
        .let { CallAwait<String>(it, BaseRxHttp.a(typeOf<String>().javaType)) }

    /**
     * userId is the only nullable field and is added as given; imageUrls is a single String, not a
     * list.
     */
    fun submitFeedback(
        content: String,
        feedbackType: Int,
        userId: String?,
        email: String,
        imageUrls: String
    ) = GatedRxHttp.postJsonRequest("/api/v1/feedback/add")
        .add("content", content)
        .add("userId", userId)
        .add("email", email)
        .add("imageUrls", imageUrls)
        .add("feedbackType", feedbackType)
        .let { CallAwait<String>(it, BaseRxHttp.a(typeOf<String>().javaType)) }

    /**
     * All six values, dateStr included, are posted as strings exactly as received.
     */
    fun submitPortraitStyleFeedback(
        content: String,
        portraitStyleResPictureId: String?,
        portraitStyleTaskId: String,
        evaluate: String,
        feedbackProject: String?,
        dateStr: String?,
    ) = GatedRxHttp.postJsonRequest("/api/portrait_style_task/feedback")
        .add("content", content)
        .add("portraitStyleResPictureId", portraitStyleResPictureId)
        .add("portraitStyleTaskId", portraitStyleTaskId)
        .add("evaluate", evaluate)
        .add("feedbackProject", feedbackProject)
        .add("dateStr", dateStr)
        .let { CallAwait<String>(it, BaseRxHttp.a(typeOf<String>().javaType)) }

    /**
     * Posts the picture id with a feedback type and text, all as plain strings.
     */
    fun submitPictureFeedback(
        pictureId: String?,
        feedbackType: String,
        feedbackContent: String
    ) = GatedRxHttp.postJsonRequest("/api/v1/historypicture/commitFeedBack")
        .add("pictureId", pictureId)
        .add("feedbackType", feedbackType)
        .add("feedbackContent", feedbackContent)
        .let { CallAwait<String>(it, BaseRxHttp.a(typeOf<String>().javaType)) }

    /**
     * 首次任务上报：功能、风格和任务图片
     */
    fun reportResult(enhanceInfoBean: EnhanceInfoBean?, pictureId: String?) =
        GatedRxHttp.postJsonRequest("/api/v1/firstTaskRecord/add")
            .add("aiType", enhanceInfoBean?.aiType)
            .add("styleDomain", enhanceInfoBean?.subType)
            .add("pictureId", pictureId)
            .let { CallAwait<String>(it, BaseRxHttp.a(typeOf<String>().javaType)) }

    /**
     * 深链事件上报：事件名和深链参数
     */
    fun reportDeepLinkEvent(event: String?, pushOrDeepLinkBean: PushOrDeepLinkBean?) =
        postBean("/api/v1/deepLinkEventRecord/add", pushOrDeepLinkBean, "event" to event)

    fun reportEnhanceClick(bean: ReportEnhanceClickBean?) = postBean("/api/v1/functionClickRecord/add", bean)

    fun reportPayResult(bean: PurchaseResultBean?) = postBean("/api/v1/paystat/add", bean)

    fun reportGoogleImageUpload(bean: UploadBean?) = postBean("/api/v1/pictureUploadTime/add", bean)

    fun reportGoogleImageLoadingTime(bean: ImageLoadingBean?) = postBean("/api/v1/pictureDetailStat/add", bean)

    fun reportGoogleSave(bean: DownloadCountBean?) = postBean("/api/v1/downloadPicture/add", bean)

    fun reportShareResult(bean: ShareResultBean?) = postBean("/api/v1/sharestat/add", bean)

    /**
     * Posts the bean's fields, under the names the JSON uses, with any extra pairs.
     */
    private fun postBean(url: String, bean: Any?, vararg extra: Pair<String, Any?>) =
        GatedRxHttp.postJsonRequest(url).apply {
            bean?.let { Gson().toJsonTree(it).asJsonObject.entrySet().forEach { (key, value) -> add(key, value) } }
            extra.forEach { (key, value) -> add(key, value) }
        }.let { CallAwait<String>(it, BaseRxHttp.a(typeOf<String>().javaType)) }

    /** Callers that build the repository get the one instance. */
    operator fun invoke() = this
}
