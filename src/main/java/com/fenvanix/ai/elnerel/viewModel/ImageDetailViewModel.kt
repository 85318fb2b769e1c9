/*
 * Loads and paces the data for the image detail screen. Each public method starts one request
 * through the inherited launchRequest and posts its outcome to a matching LiveData field. On
 * failure the field gets null (feedResult the other way round: null on success), so an observer
 * can tell success from failure with a null check. The
 * detail image is held back so it never arrives sooner than 500 ms after the call. Marking a
 * picture as read is the only request whose outcome goes nowhere.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.DetailMenuBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode

class ImageDetailViewModel : BaseProjectViewModel() {
    val aiTypeDetails = MutableLiveData<Any>()
    val detailImage = MutableLiveData<ImageInfoBean?>()
    val detailMenu = MutableLiveData<Any>()
    val readImage = MutableLiveData<Any>()
    val reportFeed = MutableLiveData<Any>()
    val submitQuestion = MutableLiveData<Any>()
    val readResult = MutableLiveData<Any>()
    val feedResult = MutableLiveData<Any>()
    val questionResult = MutableLiveData<Any>()
    /**
     * Stamps the start time and then evens out fast responses. A response at 200 ms gives
     * delayTime 300, so the value is posted 300 ms later. A response at 700 ms gives -200, so it
     * is posted at once. Errors follow the same timing but post null, so each call leads to
     * exactly one emission on detailImage.
     */
    fun getDetailImage(createTime: Long, pictureId: String) {
        val loadingStart = System.currentTimeMillis()
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.getHistoryPictureV2(pictureId, createTime) },
            success = { value ->
                val loadingTime = System.currentTimeMillis() - loadingStart
                val delayTime = 500 - loadingTime
                if (delayTime > 0) {
                    launchDelay(delayMillis = delayTime) {
                        detailImage.postValue(value)
                    }
                } else {
                    detailImage.postValue(value)
                }
            },
            error = {
                val loadingTime = System.currentTimeMillis() - loadingStart
                val delayTime = 500 - loadingTime
                if (delayTime > 0) {
                    launchDelay(delayMillis = delayTime) {
                        detailImage.postValue(null)
                    }
                } else {
                    detailImage.postValue(null)
                }
            },
            isSkipOverTime = false
        )
    }

    /**
     * Posts the enhance detail for the given aiType to aiTypeDetails, or null if the request
     * fails.
     */
    fun getDetailAiType(aiType: Int) {
        launchRequest(
            isShowDialog = true,
            block = { homeRepository.getEnhanceDetailByAiType(aiType) },
            success = { value ->
                aiTypeDetails.postValue(value)
            },
            error = {
                aiTypeDetails.postValue(null)
            },
            isSkipOverTime = false
        )
    }

    /**
     * Builds the JSON POST itself rather than going through a repository. The caller's CacheMode
     * decides whether rxhttp may answer from its cache. The body is parsed as a List of
     * DetailMenuBean, and any failure, parsing included, posts null to detailMenu.
     */
    fun getNewDetailMenu(aiType: Int, cacheMode: CacheMode) {
        launchRequest(
            isShowDialog = false,
            block = {
                val param = GatedRxHttp.postJson("/api/v3/aimoduleNew/detailListExcludeAiType")
                param.setCacheMode(cacheMode)
                param.add("aiType", aiType)
                param.toAwait<List<DetailMenuBean>>()
            },
            success = { value ->
                detailMenu.postValue(value)
            },
            error = {
                detailMenu.postValue(null)
            },
            isSkipOverTime = false
        )

    }

    fun getReadImage(pictureNo: String?, pictureId: String?) {
        // A null or empty pictureId means no request is sent. A null pictureNo is still passed
        // through.
        if (TextUtils.isEmpty(pictureId)) {
            return
        }
        // Nothing is posted and errors are ignored, so callers never learn whether the read mark
        // was stored.
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.markHistoryPictureRead(pictureNo, pictureId) },
            success = {},
            error = {},
            isSkipOverTime = false
        )
    }

    fun getReportFeed(pictureId: String?, feedbackType: String) {
        // Sends the feedback type with an empty third argument; ImageDetailLambda posts null to
        // feedResult on success and the exception on failure.
        launchRequest(
            isShowDialog = true,
            block = { commonRepository.submitPictureFeedback(pictureId, feedbackType, "") },
            success = ImageDetailLambda(this, 4),
            error = ImageDetailLambda(this, 5),
            isSkipOverTime = false
        )

    }

    fun getSubmitQuestion(
        answerType: Int,
        qnId: String?,
        answerContent: String
    ) {
        // Posts the questionnaire submission response to questionResult, or null on failure.
        launchRequest(
            isShowDialog = false,
            block = {
                systemRepository.submitQuestionnaireAnswer(
                    answerType,
                    qnId,
                    answerContent
                )
            },
            success = { value ->
                questionResult.postValue(value)
            },
            error = {
                questionResult.postValue(null)
            },
            isSkipOverTime = false
        )
    }

}
