/*
 * Fetches the AI filter style list and the banner list for the filter screen, each with a cache
 * mode the caller picks, and posts them to LiveData. Both requests run without the loading view or
 * the error dialog. A failure posts null, so observers must check for null before using the list.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import rxhttp.wrapper.cache.CacheMode

class AiFilterViewModel : BaseProjectViewModel() {
    val styleListResult = MutableLiveData<List<AiFilterListBean>>()
    val bannerResult =
        MutableLiveData<List<BannerBean>>()


    /**
     * The fixed argument 2 and cacheMode go straight to homeRepository. A null styleListResult
     * means the request failed, not that the list is empty.
     */
    fun getAiFilterStyleList(cacheMode: CacheMode) {
        launchRequest(
            isShowDialog = false,
            block = {
                homeRepository.getAiFilterListByDeliveryPosition(2, cacheMode)
            },
            success = {
                styleListResult.value = it
            },
            error = {
                styleListResult.value = null
            }
        )
    }


    /**
     * This follows the style list pattern: the fixed argument 8 and cacheMode go to getBannerList,
     * and null signals failure.
     */
    fun getBanner(cacheMode: CacheMode) {
        launchRequest(
            isShowDialog = false,
            block = {
                homeRepository.getBannerList(8, cacheMode)
            },
            success = {
                bannerResult.value = it
            },
            error = {
                bannerResult.value = null
            }
        )
    }
}
