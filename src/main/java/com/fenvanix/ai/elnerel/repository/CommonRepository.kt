/*
 * Sends rating and feedback data to the server. Each function builds a JSON POST through
 * GatedRxHttp, adds its fields, and returns a CallAwait that parses the reply as a plain String.
 * The object holds no state, so calls are independent and can come in any order.
 */
package com.fenvanix.ai.elnerel.repository

import com.blankj.utilcode.util.DeviceUtils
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

}
