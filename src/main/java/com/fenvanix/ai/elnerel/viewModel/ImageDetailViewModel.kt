/*
 * Loads and paces the data for the image detail screen. Each public method starts one request
 * through the inherited launchRequest and posts its outcome to the LiveData field that the
 * screen's observer for it reads (through ImageDetailLambda and ImageDetailCallback). A loaded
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
     * is posted at once. An error goes at once to ImageDetailCallback, which posts it to
     * submitQuestion.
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
            error = ImageDetailCallback(this, loadingStart, 1),
            isSkipOverTime = false
        )
    }

    /**
     * Posts the first enhance detail for the given aiType to questionResult, or null if the
     * request fails or finds none.
     */
    fun getDetailAiType(aiType: Int) {
        launchRequest(
            isShowDialog = true,
            block = { homeRepository.getEnhanceDetailByAiType(aiType) },
            success = ImageDetailLambda(this, 0),
            error = ImageDetailLambda(this, 1),
            isSkipOverTime = false
        )
    }

    /**
     * Builds the JSON POST itself rather than going through a repository. The caller's CacheMode
     * decides whether rxhttp may answer from its cache. The body is parsed as a List of
     * DetailMenuBean and posted to aiTypeDetails; any failure, parsing included, posts null to
     * detailMenu.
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
                aiTypeDetails.postValue(value)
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
        // ImageDetailLambda posts true to readResult when the answer is stored, false on failure.
        launchRequest(
            isShowDialog = false,
            block = {
                systemRepository.submitQuestionnaireAnswer(
                    answerType,
                    qnId,
                    answerContent
                )
            },
            success = ImageDetailLambda(this, 2),
            error = ImageDetailLambda(this, 3),
            isSkipOverTime = false
        )
    }

}
