/*
 * Supplies the yearbook filter screen with banners and with model tabs for the AI photo position.
 * Each result is published on its own LiveData, where null means the load failed.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.enumModel.EnumEnhancePosition
import rxhttp.wrapper.cache.CacheMode

class YearbookFilterModel : BaseProjectViewModel() {
    val bannerLiveData2 = MutableLiveData<List<BannerBean>?>()
    val modelListLiveData = MutableLiveData<List<AiYearbookModelTabBean>?>()
    val loadingState = MutableLiveData<Boolean>()

    /**
     * A failed banner load only posts null. Unlike the other calls, it shows no toast message and
     * prints no stack trace.
     */
    fun getBanner(cacheMode: CacheMode) {
        launchRequest(false, {
            getHomeRepository().getBannerList(8, cacheMode)
        }, {
            bannerLiveData2.postValue(it)
        }, {
            bannerLiveData2.postValue(null)
        }, false)
    }

    /**
     * isLoading is forwarded as launchRequest's first flag, which every other call in these view
     * models sets to false.
     */
    fun getModelList(cacheMode: CacheMode, isLoading: Boolean) {
        launchRequest(isLoading, {
            getImageRepository().getDeliveryPositionModelTabs(
                EnumEnhancePosition.ENHANCE_AI_PHOTO.value, cacheMode
            )
        }, YearbookListHandler(this, 0), {
            it.printStackTrace()
            toastLiveData.postValue(it.errorMsg)
            modelListLiveData.postValue(null)
        }, false)
    }

    /**
     * 页面恢复时按当前会员状态重绘模型列表
     */
    fun refreshPageState() {
        modelListLiveData.value?.let { modelListLiveData.value = it }
    }
}
