/*
 * Backs the textual-edit result screen. It checks for a running task, fetches a history picture's
 * detail, and marks that picture read. The base title overrides return resultState, loadingState
 * and failedState, so the title bar and the screen observe the same LiveData objects. Requests use
 * launchRequest without retry. Their outcomes go to callbacks tagged 0 for success and 1 for
 * error, or to numbered IntCallbacks.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.ImageInfoBean

class TextualEditsResultViewModel : BaseTitleViewModel() {

    val resultState = MutableLiveData<String>()
    val loadingState = MutableLiveData(false)
    val failedState = MutableLiveData(false)

    val detailImageState = MutableLiveData<Long>()
    val readImageState = MutableLiveData<Long>()
    val textualProcessState = MutableLiveData<ImageInfoBean>()

    val readImageResultState = MutableLiveData<TextualEditsResultState>()
    val detailImageResultState = MutableLiveData<TextualEditsResultState>()
    val textualProcessResultState = MutableLiveData<TextualEditsResultState>()

    override val text: MutableLiveData<String> get() {
        return resultState
    }

    /**
     * The share flag is the same object as loadingState, so share visibility changes whenever
     * loading changes. Likewise, the more flag is failedState.
     */
    override val showShare: MutableLiveData<Boolean> get() {
        return loadingState
    }

    override val showMore: MutableLiveData<Boolean> get() {
        return failedState
    }

    /**
     * This is the only request here that shows the loading indicator. It asks hasTaskDoing with
     * code 99 and a null second argument.
     */
    fun loadTextualProcess() {
        launchRequest(
            isShowDialog = true,
            block = { imageRepository.hasTaskDoing(99, null) },
            success = TextualEditsResultCallback(this, 0),
            error = TextualEditsResultCallback(this, 1),
            isSkipOverTime = false
        )
    }

    fun loadReadImage(pictureNo: String?, pictureId: String?) {
        // A null or empty pictureId returns without any request, while a null pictureNo is still
        // sent.
        if (TextUtils.isEmpty(pictureId)) {
            return
        }
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.markHistoryPictureRead(pictureNo = pictureNo, pictureId = pictureId) },
            success = IntCallback(17)::invoke,
            error = IntCallback(18)::invoke,
            isSkipOverTime = false
        )
    }

    fun loadDetailImage(createTime: Long, pictureId: String) {
        // Taken before launching, so both image callbacks receive the moment the request began.
        val start = System.currentTimeMillis()
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.getHistoryPictureV2(pictureId, createTime) },
            success = TextualEditsImageCallback(this, start, 0),
            error = TextualEditsImageCallback(this, start, 1),
            isSkipOverTime = false
        )
    }
}

/** One request's outcome as the result screen reads it: the picture, or isError without one. */
class TextualEditsResultState(val isError: Boolean, val data: ImageInfoBean? = null)
