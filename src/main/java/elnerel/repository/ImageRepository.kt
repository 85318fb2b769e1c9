/*
 * Wraps each backend call of the image features in a method that builds one RxHttp request and
 * returns an Await of the parsed response type. POST methods send JSON bodies, and GET methods
 * send their added values as query parameters. ImageRepository keeps no state, so its methods can
 * be called in any order and shared freely. Several server paths are reached by more than one
 * method, and each parses the same response into a different bean type, so a change to one path or
 * response shape affects every twin method.
 */
package elnerel.repository

import com.fenvanix.ai.elnerel.bean.AiPhotoModelBean
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CoupleStyleTaskIdBean
import com.fenvanix.ai.elnerel.bean.CreateTaskBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ExpandImagesBean
import com.fenvanix.ai.elnerel.bean.FaceParamsBean
import com.fenvanix.ai.elnerel.bean.HistoryMultiplyInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.RemainingTimeBean
import com.fenvanix.libMvvm.bean.AwsInfoBean
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwait

/**
 * Each method only builds a request, and nothing is sent until the caller awaits the returned
 * Await, so an Await can be created now and awaited later.
 */
class ImageRepository {

    /**
     * Starts an enhancement job for the picture at url, sent as originPicUrl with platform fixed
     * at 1. bean defaults to null, so callers without face settings can leave it out, and
     * img2ImgWithComfyUIParam is then added with a null value.
     */
    fun createEnhanceTaskWithFaceParams(
        aiId: String,
        aiType: Int,
        subType: String,
        url: String,
        describeMsg: String,
        bean: FaceParamsBean? = null
    ): Await<CreateTaskResultBean> {

        return RxHttp.postJson("/api/v2/historypicture/enhance")
            .add("aiId", aiId)
            .add("aiType", aiType)
            .add("originPicUrl", url)
            .add("platform", 1)
            .add("subType", subType)
            .add("describeMsg", describeMsg)
            .add("img2ImgWithComfyUIParam", bean)
            .toAwait<CreateTaskResultBean>()
    }

    /**
     * Uses the same enhance endpoint as createEnhanceTaskWithFaceParams, but aiType is fixed at 59
     * and the expand settings go under expandImagesParam. The reply is parsed as CreateTaskBean
     * rather than CreateTaskResultBean.
     */
    fun createExpandImagesTask(
        aiId: String,
        aiTypeTitle: String,
        subType: String,
        url: String,
        expandImagesParam: ExpandImagesBean
    ): Await<CreateTaskBean> {

        return RxHttp.postJson("/api/v2/historypicture/enhance")
            .add("aiType", 59)
            .add("aiId", aiId)
            .add("platform", 1)
            .add("subType", subType)
            .add("aiTypeTitle", aiTypeTitle)
            .add("originPicUrl", url)
            .add("expandImagesParam", expandImagesParam)
            .toAwait<CreateTaskBean>()
    }


    fun getHistoryPictureV2(
        dateTimeMillis: Long? = 0,
        pictureId: String? = "",
    ): Await<ImageInfoBean> {
        // pictureId is inserted into the path by string template, so a null id produces the path
        // /api/v1/historypicture/null/getV2. Only dateTimeMillis goes in the body.
        return RxHttp.postJson("/api/v1/historypicture/$pictureId/getV2")
            .add("dateTimeMillis", dateTimeMillis)
            .toAwait<ImageInfoBean>()
    }

    /**
     * deletePictures uses the same endpoint with type fixed at 2 and a pictureNoList, so a path
     * change must cover both methods. Here type defaults to 0 and aiId has a default as well.
     */
    fun deletePicture(
        pictureNo: String,
        type: Int? = 0,
        aiId: String? = ""
    ): Await<String> {
        return RxHttp.postJson("/api/v2/historypicture/delete")
            .add("pictureNo", pictureNo)
            .add("type", type)
            .add("aiId", aiId)
            .toAwait<String>()
    }

    fun readPicture(pictureNo: String, pictureId: String): Await<String> {
        // pictureId goes into both the path and the body. Both copies come from the same argument,
        // so they always match.
        return RxHttp.postJson("/api/v1/historypicture/$pictureId/read")
            .add("pictureNo", pictureNo)
            .add("pictureId", pictureId)
            .toAwait<String>()
    }

    /**
     * Reads the same record_history path as getPortraitTaskHistory and getAiPhotoHistory, but
     * parses each entry as HistoryMultiplyInfoBean.
     */
    fun getMultiplyHistory(): Await<List<HistoryMultiplyInfoBean>> {
        return RxHttp.get("/api/portrait_style_task/record_history")
            .toAwait<List<HistoryMultiplyInfoBean>>()
    }

    /**
     * Batch form of deletePicture: type is fixed at 2 and no aiId is sent. The list is passed on
     * unchecked, so an empty list is posted as it is.
     */
    fun deletePictures(pictureNoList: List<String>): Await<String> {
        return RxHttp.postJson("/api/v2/historypicture/delete")
            .add("type", 2)
            .add("pictureNoList", pictureNoList)
            .toAwait<String>()
    }

    /**
     * Same path as getLastAiPhoto, parsed as AiYearbookResultBean.
     */
    fun getRecentPortraitTask(): Await<AiYearbookResultBean> {
        return RxHttp.get("/api/portrait_style_task/get_task_recent")
            .toAwait<AiYearbookResultBean>()
    }


    fun getRemainingTime(portraitStyleTaskId: String): Await<RemainingTimeBean> {
        // The task id is the last path segment, and no other parameter is sent.
        return RxHttp.get("/api/portrait_style_task/get_remaining_time/${portraitStyleTaskId}")
            .toAwait<RemainingTimeBean>()
    }

    fun getPicture(pictureId: String): Await<ImageInfoBean> {
        // Works like getHistoryPictureV2 on the /get path, but sends no dateTimeMillis and repeats
        // pictureId in the body.
        return RxHttp.postJson("/api/v1/historypicture/$pictureId/get")
            .add("pictureId", pictureId)
            .toAwait<ImageInfoBean>()
    }

    fun retryPortraitTask(portraitStyleTaskId: String): Await<AiYearbookResultBean> {
        // Same endpoint as retryAiPhotoTask. The POST adds no body fields, and the id travels only
        // in the path.
        return RxHttp.postJson("/api/portrait_style_task/retry/${portraitStyleTaskId}")
            .toAwait<AiYearbookResultBean>()
    }

    fun setDefaultPortraitModel(portraitStyleModelId: String): Await<String> {
        // The model id travels only in the path, and the reply is read as a plain String.
        return RxHttp.postJson("/api/portrait_style_task/model/set_defalut/${portraitStyleModelId}")
            .toAwait<String>()
    }

    /**
     * isPush is always sent as 1, so callers cannot send any other value through this method.
     */
    fun pushPortraitChange(portraitStyleTaskId: String): Await<String> {
        return RxHttp.postJson("/api/portrait_style_task/push_change")
            .add("isPush", 1)
            .add("portraitStyleTaskId", portraitStyleTaskId)
            .toAwait<String>()
    }

    fun createPaintRecordEnhanceTask(
        aiId: String,
        aiType: Int,
        originPicUrl: String,
        paintRecordId: Long? = null,
    ): Await<CreateTaskBean> {
        // The aiType argument is sent under the key num, not aiType. paintRecordId defaults to
        // null and is then added with a null value.
        return RxHttp.postJson("/api/v1/paint_record/enhance")
            .add("aiId", aiId)
            .add("num", aiType)
            .add("originPicUrl", originPicUrl)
            .add("paintRecordId", paintRecordId)
            .toAwait<CreateTaskBean>()
    }

    /**
     * cuttingRatio is passed through as a String with no parsing or range check.
     */
    fun createImgToImgStyleTask(
        aiId: String,
        img2ImgStyleId: String,
        imgUrl: String,
        cuttingRatio: String,
    ): Await<CreateTaskResultBean> {
        return RxHttp.postJson("/api/v1/img_to_img_style/create_task")
            .add("aiId", aiId)
            .add("img2ImgStyleId", img2ImgStyleId)
            .add("imgUrl", imgUrl)
            .add("cuttingRatio", cuttingRatio)
            .toAwait<CreateTaskResultBean>()
    }

    /**
     * Creates a portrait task from uploaded picture URLs tied to orderNo. createAiPhotoTask posts
     * the same fields to this path without orderNo.
     */
    fun createPortraitStyleTask(
        gender: String,
        orderNo: String,
        originPicUrlList: List<String>,
        portraitStyleId: String,
    ): Await<AiYearbookResultBean> {
        return RxHttp.postJson("/api/portrait_style_task/create_task")
            .add("gender", gender)
            .add("orderNo", orderNo)
            .add("originPicUrlList", originPicUrlList)
            .add("portraitStyleId", portraitStyleId)
            .toAwait<AiYearbookResultBean>()
    }

    fun createPortraitStyleTaskByModel(
        orderNo: String,
        portraitStyleModelId: String,
        portraitStyleId: String,
        gender: String,
    ): Await<AiYearbookResultBean> {
        // Creates a task from a saved model instead of pictures. createAiPhotoByModel posts to
        // this same path with only portraitStyleModelId.
        return RxHttp.postJson("/api/portrait_style_task/create_task/by_model")
            .add("orderNo", orderNo)
            .add("portraitStyleModelId", portraitStyleModelId)
            .add("portraitStyleId", portraitStyleId)
            .add("gender", gender)
            .toAwait<AiYearbookResultBean>()
    }

    /**
     * Sends the same fields as createPortraitStyleTaskByModel without orderNo, to a path under the
     * /api/test2boss prefix.
     */
    fun createPortraitStyleTaskByModelAlt(
        portraitStyleModelId: String,
        portraitStyleId: String,
        gender: String,
    ): Await<AiYearbookResultBean> {
        return RxHttp.postJson("/api/test2boss/portrait_style_task/create_task/by_model")
            .add("portraitStyleModelId", portraitStyleModelId)
            .add("portraitStyleId", portraitStyleId)
            .add("gender", gender)
            .toAwait<AiYearbookResultBean>()
    }

    /**
     * Sends the same fields as createAiPhotoTask, to a path under the /api/test2boss prefix.
     */
    fun createPortraitStyleTaskAlt(
        gender: String,
        originPicUrlList: List<String>,
        portraitStyleId: String,
    ): Await<AiYearbookResultBean> {
        return RxHttp.postJson("/api/test2boss/portrait_style_task/create_task")
            .add("gender", gender)
            .add("originPicUrlList", originPicUrlList)
            .add("portraitStyleId", portraitStyleId)
            .toAwait<AiYearbookResultBean>()
    }

    /**
     * Sends the core fields of createEnhanceTaskWithFaceParams, without describeMsg or face
     * parameters, to the enhance_video path with platform fixed at 1.
     */
    fun createVideoEnhanceTask(
        aiId: String,
        aiType: Int,
        subType: String,
        url: String
    ): Await<CreateTaskResultBean> {
        return RxHttp.postJson("/api/v2/historypicture/enhance_video")
            .add("aiId", aiId)
            .add("aiType", aiType)
            .add("originPicUrl", url)
            .add("platform", 1)
            .add("subType", subType)
            .toAwait<CreateTaskResultBean>()
    }

    /**
     * dateStr is a String here, but a Long under the same key in getImgToImgRecordDetail.
     */
    fun deleteImgToImgTask(dateStr: String, imgToImgStyleTaskId: String): Await<String> {
        return RxHttp.postJson("/api/v1/img_to_img_style/del/task")
            .add("dateStr", dateStr)
            .add("imgToImgStyleTaskId", imgToImgStyleTaskId)
            .toAwait<String>()
    }

    fun deletePortraitModel(portraitStyleModelId: String): Await<String> {
        return RxHttp.postJson("/api/portrait_style_task/del/model")
            .add("portraitStyleModelId", portraitStyleModelId)
            .toAwait<String>()
    }

    fun deletePortraitTask(portraitStyleTaskId: String): Await<String> {
        return RxHttp.postJson("/api/portrait_style_task/del/task")
            .add("portraitStyleTaskId", portraitStyleTaskId)
            .toAwait<String>()
    }

    /**
     * This is a GET, so both values become query parameters. paintRepairRecordId defaults to null,
     * so callers may pass only pictureNo.
     */
    fun getPaintRecord(paintRepairRecordId: Long? = null, pictureNo: String): Await<ImageInfoBean> {
        return RxHttp.get("/api/v1/paint_record/get")
            .add("paintRepairRecordId", paintRepairRecordId)
            .add("pictureNo", pictureNo)
            .toAwait<ImageInfoBean>()
    }

    /**
     * dateStr defaults to 0 and is a Long here. Both values go into the query string.
     */
    fun getImgToImgRecordDetail(
        dateStr: Long? = 0,
        imgToImgStyleTaskId: String? = "",
    ): Await<ImageInfoBean> {
        return RxHttp.get("/api/v1/img_to_img_style/record/detail")
            .add("dateStr", dateStr)
            .add("imgToImgStyleTaskId", imgToImgStyleTaskId)
            .toAwait<ImageInfoBean>()
    }

    fun getImgToImgHistory(): Await<List<ImageInfoBean>> {
        return RxHttp.get("/api/v1/img_to_img_style/record_history")
            .toAwait<List<ImageInfoBean>>()
    }

    fun getPortraitTaskDetail(portraitStyleTaskId: String): Await<AiYearbookResultBean> {
        return RxHttp.get("/api/portrait_style_task/record/detail/$portraitStyleTaskId")
            .toAwait<AiYearbookResultBean>()
    }

    /**
     * This is the only method that overrides timeouts. Connect, read and write each get 120 *
     * 1000L = 120000 ms (two minutes), for this request alone.
     */
    fun getPortraitStyleList(): Await<List<AiYearbookModelTabBean>> {
        return RxHttp.get("/api/v1/portrait_style/list")
            .connectTimeout(120 * 1000L)
            .readTimeout(120 * 1000L)
            .writeTimeout(120 * 1000L)
            .toAwait<List<AiYearbookModelTabBean>>()
    }

    fun getPortraitModels(): Await<List<AiYearbookModelBean>> {
        // Shares its path with getAiPhotoModels, which parses the same list as AiPhotoModelBean.
        return RxHttp.get("/api/portrait_style_task/models")
            .toAwait<List<AiYearbookModelBean>>()
    }

    fun getPortraitTaskHistory(): Await<List<AiYearbookResultBean>> {
        // One of three readers of record_history, along with getMultiplyHistory and
        // getAiPhotoHistory. Each parses the reply into its own bean list, so a change in the
        // response shape affects all three.
        return RxHttp.get("/api/portrait_style_task/record_history")
            .toAwait<List<AiYearbookResultBean>>()
    }

    /**
     * Posts only aiType to the s3 token path and parses the reply as AwsInfoBean.
     */
    fun getAwsToken(aiType: Int): Await<AwsInfoBean> {
        return RxHttp.postJson("/api/v2/s3/getToken")
            .add("aiType", aiType)
            .toAwait<AwsInfoBean>()
    }

    /**
     * Unlike the single-picture enhance calls, the reply is read as a plain String, so the caller
     * gets no task bean back.
     */
    fun batchEnhancePictures(
        aiId: String,
        aiType: Int,
        subType: String,
        originPicUrlList: List<String>
    ): Await<String> {
        return RxHttp.postJson("/api/v2/historypicture/batchEnhance")
            .add("aiId", aiId)
            .add("aiType", aiType)
            .add("originPicUrlList", originPicUrlList)
            .add("platform", 1)
            .add("subType", subType)
            .toAwait<String>()
    }

    fun getPictureByNo(pictureNo: String): Await<ImageInfoBean> {
        // Finds a picture by pictureNo in the body, instead of by pictureId in the path as
        // getPicture does.
        return RxHttp.postJson("/api/v1/historypicture/getByPictureNo")
            .add("pictureNo", pictureNo)
            .toAwait<ImageInfoBean>()
    }

    /**
     * pictureId is an Int here, while the other picture methods take a String id.
     * currentTimeMillis is whatever the caller passes, since nothing here reads the clock.
     */
    fun commitThumbUrl(
        pictureId: Int,
        originThumbUrl: String,
        currentTimeMillis: Long
    ): Await<String> {
        return RxHttp.postJson("/api/v1/historypicture/commitThumbUrl")
            .add("pictureId", pictureId)
            .add("originThumbUrl", originThumbUrl)
            .add("currentTimeMillis", currentTimeMillis)
            .toAwait<String>()
    }

    fun createCoupleStyleTask(
        coupleStyleId: String,
        leftImgUrl: String,
        rightImgUrl: String
    ): Await<CoupleStyleTaskIdBean> {
        // Posts the two picture URLs as left and right, and parses the reply as
        // CoupleStyleTaskIdBean.
        return RxHttp.postJson("/api/couple_style_task/create_task")
            .add("coupleStyleId", coupleStyleId)
            .add("leftImgUrl", leftImgUrl)
            .add("rightImgUrl", rightImgUrl)
            .toAwait<CoupleStyleTaskIdBean>()
    }

    /**
     * Sends no aiId and no originPicUrl, and aiType goes as a String rather than the Int the other
     * enhance calls send, with platform fixed at 1.
     */
    fun createEnhanceTaskByType(
        aiType: String,
        aiTypeTitle: String,
        subType: String,
        describeMsg: String
    ): Await<CreateTaskResultBean> {
        return RxHttp.postJson("/api/v2/historypicture/enhance")
            .add("aiType", aiType)
            .add("platform", 1)
            .add("subType", subType)
            .add("aiTypeTitle", aiTypeTitle)
            .add("describeMsg", describeMsg)
            .toAwait<CreateTaskResultBean>()
    }

    /** The AI photo screens' face models: the portrait models, read as AI photo models. */
    fun getAiPhotoModels(): Await<List<AiPhotoModelBean>> {
        return RxHttp.get("/api/portrait_style_task/models")
            .toAwait<List<AiPhotoModelBean>>()
    }

    /** The latest AI photo task: the most recent portrait task, read as an AI photo result. */
    fun getLastAiPhoto(): Await<AiPhotoResultBean> {
        return RxHttp.get("/api/portrait_style_task/get_task_recent")
            .toAwait<AiPhotoResultBean>()
    }

    /** The user's AI photo tasks, newest first: the portrait task history, read as AI photo results. */
    fun getAiPhotoHistory(): Await<List<AiPhotoResultBean>> {
        return RxHttp.get("/api/portrait_style_task/record_history")
            .toAwait<List<AiPhotoResultBean>>()
    }

    fun getAiPhotoDetail(portraitStyleTaskId: String): Await<AiPhotoResultBean> {
        // Same path as getPortraitTaskDetail, parsed as AiPhotoResultBean.
        return RxHttp.get("/api/portrait_style_task/record/detail/$portraitStyleTaskId")
            .toAwait<AiPhotoResultBean>()
    }

    /**
     * Posts the fields of createPortraitStyleTask without orderNo, to the same create_task path.
     */
    fun createAiPhotoTask(gender: String, originPicUrlList: List<String>, portraitStyleId: String): Await<AiPhotoResultBean> {
        return RxHttp.postJson("/api/portrait_style_task/create_task")
            .add("gender", gender)
            .add("originPicUrlList", originPicUrlList)
            .add("portraitStyleId", portraitStyleId)
            .toAwait<AiPhotoResultBean>()
    }

    /**
     * Sends only portraitStyleModelId. Unlike createPortraitStyleTaskByModel, it sends no orderNo,
     * portraitStyleId or gender.
     */
    fun createAiPhotoByModel(portraitStyleModelId: String): Await<AiPhotoResultBean> {
        return RxHttp.postJson("/api/portrait_style_task/create_task/by_model")
            .add("portraitStyleModelId", portraitStyleModelId)
            .toAwait<AiPhotoResultBean>()
    }

    /**
     * Twin of retryPortraitTask that parses the reply as AiPhotoResultBean.
     */
    fun retryAiPhotoTask(portraitStyleTaskId: String): Await<AiPhotoResultBean> {
        return RxHttp.postJson("/api/portrait_style_task/retry/$portraitStyleTaskId")
            .toAwait<AiPhotoResultBean>()
    }
}
