/*
 * The older home page's view model: HomeViewModel's home requests, with the home read as its menu
 * sections, the social links, the AI photo banners, and the portrait models and latest portrait task that its AI photo
 * entry routes by.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.HomeMenuBean
import com.fenvanix.ai.elnerel.bean.SocialListBean
import com.fenvanix.libMvvm.http.ApiException
import elnerel.repository.HomeRepository
import elnerel.repository.ImageRepository
import elnerel.repository.SystemRepository
import rxhttp.wrapper.cache.CacheMode

class HomePageViewModel : HomeViewModel() {
    val homeListBean = MutableLiveData<MutableList<HomeMenuBean>>()
    val socialListBean = MutableLiveData<List<SocialListBean>>()
    val aiModelListBean = MutableLiveData<List<AiYearbookModelBean>>()
    val lastAiPhotoBean = MutableLiveData<AiYearbookResultBean?>()
    val getAiYearbookError = MutableLiveData<ApiException>()
    val aiPhotoList = MutableLiveData<List<BannerBean>>()

    override fun getHomeList(cacheMode: CacheMode, showDialog: Boolean) = launchRequest(showDialog, {
        HomeRepository().getHomeMenuList(cacheMode)
    }, { homeListBean.value = it.toMutableList() }, {})

    fun getSocialList(cacheMode: CacheMode) = launchRequest(false, {
        SystemRepository().getSocialList(cacheMode)
    }, { socialListBean.value = it }, {})

    /** The AI photo banners (page 8), which the page offers in a dialog. */
    fun getAiPhoto() = launchRequest(false, {
        HomeRepository().getBannerList(8, CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
    }, { aiPhotoList.value = it }, {})

    fun getAiModelList() = launchRequest(true, {
        ImageRepository().getPortraitModels()
    }, { aiModelListBean.value = it }, { if (it.code == 0) aiModelListBean.value = listOf() else getAiYearbookError.value = it })

    fun getLastAiPhoto() = launchRequest(true, {
        ImageRepository().getRecentPortraitTask()
    }, { lastAiPhotoBean.value = it }, { if (it.code == 0) lastAiPhotoBean.value = null else getAiYearbookError.value = it })
}
