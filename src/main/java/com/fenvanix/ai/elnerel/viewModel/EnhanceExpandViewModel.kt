/*
 * Loads enhance template lists from several sources (templates recommended by the current push or
 * deep link, saved favorites, AI photo and AI video tab positions, and home data) and publishes a
 * filtered list. Each loader calls launchRequest with a repository call and two
 * EnhanceExpandHandler instances, each tagged with a distinct integer so the callbacks can tell
 * the requests apart. Favorites use EnhanceListCollectAction instead for their first handler.
 * Fields such as enhanceList, currentEnhanceInfo and isLoading are public mutable state for
 * callers.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FavorRequestBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumEnhancePosition
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.EnhanceListCollectAction
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import rxhttp.wrapper.cache.CacheMode

class EnhanceExpandViewModel : BaseProjectViewModel() {

    var currentEnhanceInfo: EnhanceInfoBean? = null
    var isLoading: Boolean = false
    /**
     * Nullable, but starts at 0.
     */
    var currentPosition: Int? = 0
    var enhanceList = ArrayList<EnhanceInfoBean>()
    val filteredEnhanceListLiveData = MutableLiveData<List<EnhanceInfoBean>>()

    val tabDataLiveData = MutableLiveData<Any>()

    var isFirstLoad: Boolean = true


    /**
     * 获取推荐模板
     */
    fun getRecommendList() {
        val currentDeepLink = AppConstants.pushOrDeepLink
        currentDeepLink?.let {
            val isLogin = it.aiType
            // A null aiType passes; only -1 stops the request.
            if (isLogin == null || isLogin != -1) {
                val stylesTmp = it.recommendBaseStyleId
                val baseStyleIds = stylesTmp?.let { ArrayList(it) } ?: ArrayList()
                AppLogUtils.log("baseStyleIds", baseStyleIds.toString())
                val isAlgorithm47 = EnhanceTypeUtils.isAlgorithm47(it.aiType)
                // The ids go to one list or the other, never both. With ids [5, 9] and
                // isAlgorithm47 true: filterList is empty and yearbookList holds
                // FavorRequestBean(5, gender) and FavorRequestBean(9, gender). Otherwise
                // filterList is [5, 9] and yearbookList is empty.
                val filterList = if (isAlgorithm47) ArrayList() else baseStyleIds
                val yearbookList =
                    if (isAlgorithm47) baseStyleIds.map { styleId -> FavorRequestBean(styleId, it.gender) }.toMutableList()
                    else ArrayList()
                // No request is made when the deep link carries no style ids.
                if (filterList.isNotEmpty() || yearbookList.isNotEmpty()) {
                    AppLogUtils.log("baseStyleIds", "filterList:$filterList")
                    AppLogUtils.log("baseStyleIds", "yearbookList:$yearbookList")
                    // Always fetched from the network; handlers are tagged 1 and 2.
                    launchRequest(
                        false,
                        { getHomeRepository().getEnhanceInfoByStyleIds(
                            CacheMode.ONLY_NETWORK,filterList,yearbookList
                        ) },
                        EnhanceExpandHandler(
                            this,
                            1
                        ),
                        EnhanceExpandHandler(
                            this,
                            2
                        ),
                        false
                    )
                }
            }
        }
    }


    /**
     * 加载收藏模板
     */
    fun getFavorList() {
        val favorList = AppLocalDataUtils.getFavorList()
        val favorCount = favorList.size
        // Maps "aiType_id" to a queue of positions in favorList, so duplicates keep every index in
        // order. Favorites at 0 and 2 sharing aiType 3 and id 7 give "3_7" -> [0, 2].
        val favorIndexByKey = HashMap<String, ArrayDeque<Int>>(favorCount).apply {
            favorList.forEachIndexed { index, item ->
                val key = "${item.aiType}_${item.id}"
                getOrPut(key) { ArrayDeque() }.addLast(index)
            }
        }

        // One slot per favorite. It is handed to EnhanceListCollectAction along with the index map
        // and count.
        val favorBatchResults = arrayOfNulls<EnhanceInfoBean>(favorCount)
        // Favorites matching neither algorithm check are not requested, yet still have a key and a
        // slot.
        val filterList = favorList.filter { EnhanceTypeUtils.isAlgorithm100001(it.aiType)}.map { it.id }.toMutableList()

        val yearbookFilterList =favorList
            .filter { EnhanceTypeUtils.isAlgorithm47(it.aiType)}
            .map { FavorRequestBean(it.id,it.gender) }
            .toMutableList()

        AppLogUtils.log("分组列表信息",filterList.toString())
        AppLogUtils.log("分组列表信息",yearbookFilterList.toString())
        // Unlike getRecommendList, the request goes out even when both lists are empty. The error
        // handler is tagged 0.
        launchRequest(
            false,
            { getHomeRepository().getEnhanceInfoByStyleIds(CacheMode.NETWORK_SUCCESS_WRITE_CACHE,filterList,yearbookFilterList) },
            EnhanceListCollectAction(
                favorBatchResults,
                this,
                favorIndexByKey,
                favorCount,
                1
            ),
            EnhanceExpandHandler(this, 0),
            false
        )
    }

    /**
     * 加载推荐ai写真模版
     */
    fun getAiPhotoList() {
        // Reads the cache first and only requests the network if that read fails; handlers are
        // tagged 7 and 8.
        launchRequest(
            false,
            { getImageRepository().getDeliveryPositionModelTabs(EnumEnhancePosition.ENHANCE_AI_PHOTO.value, CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK) },
            EnhanceExpandHandler(this, 7),
            EnhanceExpandHandler(this, 8),
            false
        )
    }

    /**
     * 加载推荐AI视频列表
     */
    fun getAiVideoList() {
        // Same cache mode as getAiPhotoList; handlers are tagged 3 and 4.
        launchRequest(
            false,
            { getImageRepository().getDeliveryPositionModelTabs(EnumEnhancePosition.ENHANCE_AI_VIDEO.value,CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK) },
            EnhanceExpandHandler(this, 3),
            EnhanceExpandHandler(this, 4),
            false
        )
    }

    /**
     * 加载首页数据
     */
    fun getHomeTabData() {
        // Handlers are tagged 5 and 6.
        launchRequest(
            false,
            { getHomeRepository().getNewHomeData(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK) },
            EnhanceExpandHandler(this, 5),
            EnhanceExpandHandler(this, 6),
            false
        )
    }





    /**
     * 只保留符合条件的增强项并发布
     */
    fun filterEnhanceList(newEnhanceList: ArrayList<EnhanceInfoBean>){
        // Empty input, or no isPortraitVideoNewUi matches, publishes an empty list. Setting value
        // directly requires the main thread.
        val filterList = newEnhanceList.filter { EnhanceUtils.isPortraitVideoNewUi(it) }.toMutableList()
        filteredEnhanceListLiveData.value = filterList
    }

}
