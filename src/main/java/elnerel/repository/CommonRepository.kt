/*
 * Builds and returns HTTP requests that report app events to a server, along with one request that
 * reads feedback back. Every method starts a JSON POST with RxHttp.postJson, adds one body field
 * per argument, and ends with toAwait through wrapResponseParser. Every method but queryFeedback
 * uses String as the parsed payload type. No method awaits its own request, so each caller chooses
 * when and on which coroutine to await it and must handle failures there. The class has no fields,
 * so calls share no state and can run in any order.
 */
package elnerel.repository

import account.UserSession
import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.FeedResultBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.util.TimeFormatUtils
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapResponseParser
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Stateless, so one instance can serve every caller, or a new one can be made per call without any
 * change in behaviour.
 */
class CommonRepository {
    /**
     * Sends one paint-record stat. The six arguments map one-to-one onto body keys with the same
     * names, and nothing here checks or changes them.
     */
    fun addPaintRecordStat(
        completeTime: Long,
        count: Int,
        enhancePicUrl: String,
        originPicUrl: String,
        paintRecordId: Long,
        source: Int
    ): Await<String> {
        return RxHttp.postJson("/api/v1/paint_record/stat/add")
            .add("completeTime", completeTime)
            .add("count", count)
            .add("enhancePicUrl", enhancePicUrl)
            .add("originPicUrl", originPicUrl)
            .add("paintRecordId", paintRecordId)
            .add("source", source)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Sends a user's feedback on a single picture to the history-picture endpoint, which
     * queryFeedback later reads from.
     */
    fun commitFeedback(
        pictureId: String,
        feedbackType: String,
        feedbackContent: String
    ): Await<String> {
        return RxHttp.postJson("/api/v1/historypicture/commitFeedBack")
            .add("pictureId", pictureId)
            .add("feedbackType", feedbackType)
            .add("feedbackContent", feedbackContent)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * The taskId argument comes last in the parameter list and is also added last. Because body
     * keys are matched by name and not by position, the server sees the same payload whatever the
     * add order.
     */
    fun addPortraitStyleStat(
        detail: String,
        memberType: Int,
        orderNo: String,
        orderTime: Long,
        source: Int,
        status: Int,
        transactionId: String,
        taskId: String
    ): Await<String> {
        return RxHttp.postJson("/api/v1/portrait_style_task/stat/add")
            .add("detail", detail)
            .add("memberType", memberType)
            .add("orderNo", orderNo)
            .add("orderTime", orderTime)
            .add("source", source)
            .add("status", status)
            .add("transactionId", transactionId)
            .add("taskId", taskId)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Reports a single picture download. addDownloadCountBatch posts to the batchAdd sibling of
     * this endpoint.
     */
    fun addDownloadPicture(
        aiType: Int,
        styleDomain: String,
        pictureId: String,
        pictureTaskId: String,
        status: Int,
        detail: String
    ): Await<String> {
        return RxHttp.postJson("/api/v1/downloadPicture/add")
            .add("aiType", aiType)
            .add("styleDomain", styleDomain)
            .add("pictureId", pictureId)
            .add("pictureTaskId", pictureTaskId)
            .add("status", status)
            .add("detail", detail)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Wraps the whole list in one queryList field, so a single POST carries every item. An empty
     * list is still sent as a request with an empty queryList and is not skipped.
     */
    fun addDownloadCountBatch(queryList: List<DownloadCountBean>): Await<String> {
        return RxHttp.postJson("/api/v1/downloadPicture/batchAdd")
            .add("queryList", queryList)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * The userId and email come from the caller and are not read from UserSession here, unlike the
     * userNoVip value in reportPayResult.
     */
    fun addFeedback(
        content: String,
        userId: String,
        email: String,
        imageUrls: String
    ): Await<String> {
        return RxHttp.postJson("/api/v1/feedback/add")
            .add("content", content)
            .add("userId", userId)
            .add("email", email)
            .add("imageUrls", imageUrls)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * This is the only method whose parsed payload is not a String: the server's response is
     * decoded into a FeedResultBean. The caller passes currentTimeMillis, so the method itself
     * never reads the clock.
     */
    fun queryFeedback(
        pictureId: String,
        currentTimeMillis: Long
    ): Await<FeedResultBean> {
        return RxHttp.postJson("/api/v1/historypicture/queryFeedBack")
            .add("pictureId", pictureId)
            .add("currentTimeMillis", currentTimeMillis)
            .toAwait(wrapResponseParser<FeedResultBean>(javaTypeOf<FeedResultBean>()))
    }

    /**
     * Batch form of the paystat endpoint. Unlike reportPayResult, it adds no userNoVip header or
     * field, so any such value has to be inside the PayResultBean items already.
     */
    fun addPayStatBatch(queryList: List<PayResultBean>): Await<String> {
        return RxHttp.postJson("/api/v1/paystat/batchAdd")
            .add("queryList", queryList)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Batch form of addAdStat, sending the whole list under the single queryList key.
     */
    fun addAdStatBatch(queryList: List<AdsResultBean>): Await<String> {
        return RxHttp.postJson("/api/v1/adpicstat/batchAdd")
            .add("queryList", queryList)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Batch form of addShareStat, sending the whole list under the single queryList key.
     */
    fun addShareStatBatch(queryList: List<ShareResultBean>): Await<String> {
        return RxHttp.postJson("/api/v1/sharestat/batchAdd")
            .add("queryList", queryList)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Batch form of addPictureUploadTime, sending the whole list under the single queryList key.
     */
    fun addPictureUploadTimeBatch(queryList: List<UploadBean>): Await<String> {
        return RxHttp.postJson("/api/v1/pictureUploadTime/batchAdd")
            .add("queryList", queryList)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Most arguments are nullable and are passed to add unchanged. The last three default to null,
     * so callers that leave them out still send those keys with null values. Platform and model
     * are required and must be supplied by the caller.
     */
    fun reportPayResult(
        orderNo: String?,
        model: String,
        platform: Int,
        orderTime: Long?,
        status: Int?,
        detail: String?,
        source: Int?,
        tradeNo: String?,
        memberType: Int?,
        orderType: Int? = null,
        styleId: String? = null,
        portraitStyleId: String? = null
    ): Await<String> {
        // The userNoVip value is worked out from the current session's registerTime, or from 0L
        // when there is no user info. It is computed once for the header and once for the body field, so
        // both reads see the session as it is at build time. It is the only value in this request
        // that does not come from the arguments.
        return RxHttp.postJson("/api/v1/paystat/add")
            .addHeader("userNoVip", TimeFormatUtils.getAgeLevel(UserSession.instance.userInfo?.registerTime ?: 0L).toString())
            .add("orderNo", orderNo)
            .add("platform", platform)
            .add("model", model)
            .add("orderTime", orderTime)
            .add("status", status)
            .add("detail", detail)
            .add("source", source)
            .add("tradeNo", tradeNo)
            .add("memberType", memberType)
            .add("orderType", orderType)
            .add("styleId", styleId)
            .add("portraitStyleId", portraitStyleId)
            .add("userNoVip", TimeFormatUtils.getAgeLevel(UserSession.instance.userInfo?.registerTime ?: 0L).toString())
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * The JSON keys are written in lower case (adsourcetype, adtype, adstatus, adposition), while
     * the matching parameters are camelCase. Changing a key to match its parameter name would
     * change the payload the server receives.
     */
    fun addAdStat(
        adSourceType: Int,
        adType: Int,
        pictureId: String,
        aduuid: String,
        adunitid: String,
        adStatus: Int,
        adPosition: Int,
        detail: String,
        model: String,
        requestTime: Long
    ): Await<String> {
        return RxHttp.postJson("/api/v1/adpicstat/add")
            .add("adsourcetype", adSourceType)
            .add("adtype", adType)
            .add("pictureId", pictureId)
            .add("aduuid", aduuid)
            .add("adunitid", adunitid)
            .add("adstatus", adStatus)
            .add("adposition", adPosition)
            .add("detail", detail)
            .add("model", model)
            .add("requestTime", requestTime)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Carries two timing groups, one for the request (requestTime, requestDetail) and one for
     * loading the resource (loadTime, loadDetail). Each group also has a detail variant. All
     * values are sent as given, with no check on how they relate to each other.
     */
    fun addPictureDetailStat(
        pictureId: String,
        pictureTaskId: String,
        detailSource: Int,
        aiType: Int,
        styleDomain: String,
        httpStatus: Int,
        requestTime: Long,
        requestDetail: String,
        detailType: Int,
        resourceUrl: String,
        loadStatus: Int,
        loadTime: Long,
        loadDetail: String,
        detailRequestTime: Long,
        detailLoadTime: Long
    ): Await<String> {
        return RxHttp.postJson("/api/v1/pictureDetailStat/add")
            .add("pictureId", pictureId)
            .add("pictureTaskId", pictureTaskId)
            .add("detailSource", detailSource)
            .add("aiType", aiType)
            .add("styleDomain", styleDomain)
            .add("httpStatus", httpStatus)
            .add("requestTime", requestTime)
            .add("requestDetail", requestDetail)
            .add("detailType", detailType)
            .add("resourceUrl", resourceUrl)
            .add("loadStatus", loadStatus)
            .add("loadTime", loadTime)
            .add("loadDetail", loadDetail)
            .add("detailRequestTime", detailRequestTime)
            .add("detailLoadTime", detailLoadTime)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Posts to the pictureDetailStat batchAdd endpoint, which makes it the batch counterpart of
     * addPictureDetailStat even though its items are ImageLoadingBean.
     */
    fun addImageLoadingStatBatch(queryList: List<ImageLoadingBean>): Await<String> {
        return RxHttp.postJson("/api/v1/pictureDetailStat/batchAdd")
            .add("queryList", queryList)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Unlike the other single-event reports, this method fills platform and model itself instead
     * of taking them as arguments.
     */
    fun addGradeStat(
        grade: Float?,
        detail: String,
        gradeType: String
    ): Await<String> {
        // Platform is fixed at 1, and the model is read from the device each time the request is
        // built. A null grade is passed to add unchanged.
        return RxHttp.postJson("/api/v1/gradestat/add")
            .add("platform", 1)
            .add("model", DeviceUtils.getModel())
            .add("grade", grade)
            .add("detail", detail)
            .add("gradeType", gradeType)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Takes platform and model from the caller, whereas addGradeStat fills them in itself.
     */
    fun addShareStat(
        aiType: Int,
        styleDomain: String,
        detail: String,
        model: String,
        platform: Int,
        enhancePicUrl: String,
        originPicUrl: String,
        shareChannel: Int,
        shareStatus: Int,
        shareType: Int
    ): Await<String> {
        return RxHttp.postJson("/api/v1/sharestat/add")
            .add("aiType", aiType)
            .add("styleDomain", styleDomain)
            .add("detail", detail)
            .add("enhancePicUrl", enhancePicUrl)
            .add("model", model)
            .add("originPicUrl", originPicUrl)
            .add("platform", platform)
            .add("shareChannel", shareChannel)
            .add("shareStatus", shareStatus)
            .add("shareType", shareType)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * uploadStartTime and uploadEndTime are sent exactly as given. A duration is not computed
     * here, and nothing checks that the end comes after the start.
     */
    fun addPictureUploadTime(
        aiType: Int,
        styleDomain: String,
        detail: String,
        originPicUrl: String,
        pictureId: String,
        pictureNo: String,
        status: Int,
        uploadEndTime: Long,
        uploadStartTime: Long,
        userId: String,
        tryCount: Int,
        dest: Int,
        type: Int,
        source: Int,
        pictureType: Int
    ): Await<String> {
        return RxHttp.postJson("/api/v1/pictureUploadTime/add")
            .add("aiType", aiType)
            .add("styleDomain", styleDomain)
            .add("detail", detail)
            .add("originPicUrl", originPicUrl)
            .add("pictureId", pictureId)
            .add("pictureNo", pictureNo)
            .add("status", status)
            .add("uploadEndTime", uploadEndTime)
            .add("uploadStartTime", uploadStartTime)
            .add("userId", userId)
            .add("tryCount", tryCount)
            .add("dest", dest)
            .add("type", type)
            .add("source", source)
            .add("pictureType", pictureType)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }

    /**
     * Every argument defaults to an empty string, so an omitted argument is sent as "". A caller
     * can still pass null explicitly, because each parameter type is nullable.
     */
    fun addPortraitMessageFeedback(
        consumablesConfig: String? = "",
        portraitStyleTaskId: String? = "",
        portraitStyleId: String? = "",
        styleId: String? = "",
        fraction: String? = "",
        orderNo: String? = "",
        productId: String? = "",
        remark: String? = "",
    ): Await<String> {
        return RxHttp.postJson("/api/v1/portrait_message_feedback/post")
            .add("consumablesConfig", consumablesConfig)
            .add("portraitStyleTaskId", portraitStyleTaskId)
            .add("portraitStyleId",portraitStyleId)
            .add("styleId",styleId)
            .add("fraction", fraction)
            .add("orderNo", orderNo)
            .add("productId", productId)
            .add("remark", remark)
            .toAwait(wrapResponseParser<String>(javaTypeOf<String>()))
    }
}
