/*
 * Backs the textual-edit screen with the same title mapping as the result screen: getText,
 * getShowShare and getShowMore return resultState, loadingState and failedState.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel

class TextualEditsViewModel : BaseTitleViewModel() {
    val resultState = MutableLiveData<String>()
    val loadingState = MutableLiveData(false)
    val failedState = MutableLiveData(false)

    val detailImageState = MutableLiveData<String>()
    val readImageState = MutableLiveData<Boolean>()

    override val text: MutableLiveData<String> get() {
        return resultState
    }
    override val showShare: MutableLiveData<Boolean> get() {
        return loadingState
    }
    override val showMore: MutableLiveData<Boolean> get() {
        return failedState
    }

    /**
     * Checks for a running task (code 99, null argument) with the loading indicator shown.
     * TextualEditsLambda receives 0 on success and 1 on error.
     */
    fun checkTextualProcess() {
        launchRequest(
            isShowDialog = true,
            block = { imageRepository.hasTaskDoing(99, null) },
            success = TextualEditsLambda(this, 0),
            error = TextualEditsLambda(this, 1),
            isSkipOverTime = false
        )
    }
}
