/*
 * Loads the model tabs for the AI video enhance position and publishes them to modelList, with
 * failures posted as EnhanceFailed on stateLiveData. The title and loading flag feed
 * BaseTitleViewModel's text and share hooks.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.enumModel.EnumEnhancePosition
import com.fenvanix.libMvvm.BaseApp
import rxhttp.wrapper.cache.CacheMode

class AiVideoViewModel : BaseTitleViewModel() {
    /**
     * The title is resolved once at construction through BaseApp.instance, so the application
     * instance must exist before this view model is created.
     */
    val titleText = MutableLiveData<String>(BaseApp.instance.getString(R.string.ai_video_page_title))
    val helpButtonVisible = MutableLiveData(true)
    val loadingFlag = MutableLiveData<Boolean>(false)
    val modelList = MutableLiveData<List<AiYearbookModelTabBean>>()
    val selectedModel = MutableLiveData<AiYearbookModelTabBean>()



    fun loadModelList() {
        launchRequest(false, {
            imageRepository.getDeliveryPositionModelTabs(
                EnumEnhancePosition.ENHANCE_AI_VIDEO.value, CacheMode.NETWORK_SUCCESS_WRITE_CACHE
            )
        }, { result ->
            modelList.postValue(result)
        }, { error ->
            stateLiveData.postValue(State.EnhanceFailed(error))
        }, false)
    }


    override val text: MutableLiveData<String> get() {
        return titleText
    }

    override val showShare: MutableLiveData<Boolean> get() {
        return loadingFlag
    }
}
