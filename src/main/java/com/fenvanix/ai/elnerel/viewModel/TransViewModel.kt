/*
 * Loads two pieces of screen data through the inherited launchRequest helper and publishes each
 * outcome on its own LiveData, so the view observes results instead of awaiting calls. Both
 * requests also report failures through the inherited toastLiveData.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import rxhttp.wrapper.cache.CacheMode

class TransViewModel : BaseProjectViewModel() {
    val enhanceListLiveData = MutableLiveData<List<NewDetailCategoryBean>>()
    val aiYearbookResultLiveData = MutableLiveData<AiYearbookResultBean?>()
    val loadingState = MutableLiveData<Boolean>()

    /**
     * On failure this posts an empty list rather than null, so observers of enhanceListLiveData
     * always receive a non-null list.
     */
    fun getEnhanceList(cacheMode: CacheMode) {
        launchRequest(false, {
            getHomeRepository().getDetailCategories(cacheMode)
        }, {
            enhanceListLiveData.postValue(it)
        }, {
            toastLiveData.postValue(it.errorMsg)
            enhanceListLiveData.postValue(emptyList())
        }, false)
    }

    /**
     * Unlike getEnhanceList, a failure here posts null, so observers must treat a null result as a
     * failed load.
     */
    fun getAiYearbookResult(portraitStyleTaskId: String) {
        launchRequest(false, {
            getImageRepository().getPortraitStyleRecordDetail(portraitStyleTaskId, true)
        }, {
            aiYearbookResultLiveData.postValue(it)
        }, {
            it.printStackTrace()
            toastLiveData.postValue(it.errorMsg)
            aiYearbookResultLiveData.postValue(null)
        }, false)
    }


}
