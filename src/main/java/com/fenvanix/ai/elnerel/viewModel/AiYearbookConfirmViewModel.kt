/*
 * Fetches the portrait style models and the free-use limits for chosen style ids, posting each
 * result to its own LiveData and any failure as EnhanceFailed on stateLiveData. The two requests
 * are independent, so callers decide when each runs. enhanceInfo is a plain holder that callers
 * set and read. The title and loading flag back BaseTitleViewModel's text and share hooks.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.libMvvm.BaseApp

class AiYearbookConfirmViewModel : BaseTitleViewModel() {
    /**
     * Uses the same page title string resource as AiVideoViewModel, resolved once when the view
     * model is built.
     */
    val titleText = MutableLiveData<String>(BaseApp.instance.getString(R.string.ai_video_page_title))
    val switchButton = MutableLiveData<Boolean>(false)
    val loadingFlag = MutableLiveData<Boolean>(false)
    val facialModels = MutableLiveData<Any>()
    val styleLimits = MutableLiveData<Any>()
    val selectedStyleIds = MutableLiveData<EnhanceCountInfoBean?>()
    val limitInfo = MutableLiveData<Any>()
    var enhanceInfo: EnhanceInfoBean? = null


    /**
     * isShowLoading is forwarded as launchRequest's first argument, so each caller chooses it per
     * call.
     */
    fun getAiYearbookFacialModel(isShowLoading: Boolean) {
        launchRequest(isShowLoading, { imageRepository.getPortraitStyleModels() }, { result -> facialModels.postValue(result) }, { error -> stateLiveData.postValue(State.EnhanceFailed(error)) }, false)
    }

    fun getAiYearbookLimit(portraitStyleIds: ArrayList<String>, isShowLoading: Boolean) {
        // The first two arguments of the limit request are passed as null, so only
        // portraitStyleIds is supplied.
        launchRequest(isShowLoading, { homeRepository.getAiModuleFreeLimitCount(null, null, portraitStyleIds) }, { result -> styleLimits.postValue(result) }, { error -> stateLiveData.postValue(State.EnhanceFailed(error)) }, false)
    }


    override val text: MutableLiveData<String> get() {
        return titleText
    }

    override val showShare: MutableLiveData<Boolean> get() {
        return loadingFlag
    }
}
