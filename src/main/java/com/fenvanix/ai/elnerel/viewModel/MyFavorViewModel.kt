/*
 * Reads the locally stored favorites, splits them into two request groups by algorithm type, and
 * fetches their enhance details in one network call. The beans that come back are put into the
 * same order as the local list and posted to favorListData. favorListData is set to null when the
 * request fails.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FavorRequestBean
import com.fenvanix.ai.elnerel.bean.SocialItemBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import rxhttp.wrapper.cache.CacheMode

class MyFavorViewModel : BaseTitleViewModel() {
    val favorListData = MutableLiveData<List<EnhanceInfoBean>?>()
    var favorItems: MutableList<SocialItemBean> = arrayListOf()

    val favorGroupData = MutableLiveData<List<EnhanceInfoBean>?>()

    fun getFavorList() {
        val favorListLocal = AppLocalDataUtils.getFavorList()
        favorItems = favorListLocal
        val size = favorListLocal.size
        // 记录每个 "aiType_id" 在本地收藏列表中的位置，用于按原顺序回填结果
        val idIndicesMap = HashMap<String, ArrayDeque<Int>>(size)
        for ((index, item) in favorItems.withIndex()) {
            idIndicesMap.computeIfAbsent("${item.aiType}_${item.id}") { ArrayDeque<Int>() }
                .addLast(index)
        }
        // The array has one slot per local favorite, and slots that are never filled are dropped
        // when the list is published.
        val array = arrayOfNulls<EnhanceInfoBean>(size)

        // Only isAlgorithm100001 items are requested by id, and only isAlgorithm47 items are
        // requested with their gender; items matching neither are never requested, so their slots
        // stay empty.
        val filterList = favorItems.filter {
            EnhanceTypeUtils.isAlgorithm100001(it.aiType)
        }.map {
            it.id
        }.toMutableList()
        val yearbookList = favorItems.filter {
            EnhanceTypeUtils.isAlgorithm47(it.aiType)
        }.map {
            FavorRequestBean(
                it.id,
                it.gender
            )
        }.toMutableList()

        AppLogUtils.log("分组列表信息", filterList.toString())
        AppLogUtils.log("分组列表信息", yearbookList.toString())

        // Each returned bean is matched by its aiType plus its resolved style id and takes the
        // next queued index. A bean with no matching key, or one beyond the queued count, is
        // discarded.
        launchRequest(
            false,
            {
                homeRepository.getEnhanceInfoByStyleIds(
                    CacheMode.NETWORK_SUCCESS_WRITE_CACHE,
                    filterList,
                    yearbookList
                )
            },
            { list ->
                list.forEach { bean ->
                    idIndicesMap["${bean.aiType}_${ReportParamsUtils.resolveStyleId(bean)}"]
                        ?.removeFirstOrNull()
                        ?.let { index -> array[index] = bean }
                }
                // The published list can be shorter than the local list; for example, three
                // favorites with one unmatched give two items.
                favorListData.value = array.filterNotNull()
            },
            { favorListData.value = null },
            false
        )
    }

    /**
     * Takes the tapped item off the stored favourites and publishes the shown list without the
     * row at position.
     */
    fun changeFavor(item: EnhanceInfoBean?, position: Int) {
        item ?: return
        val list = AppLocalDataUtils.getFavorList()
        list.remove(EnhanceUtils.buildSocialItem(item))
        AppLocalDataUtils.saveList("enhance_favor_list", list)
        favorItems = list
        // The row leaves the list that favorListData holds, in place as onResume does, so the
        // next removal works on what is shown.
        val shown = favorListData.value as MutableList<EnhanceInfoBean>?
        favorGroupData.value = shown?.apply { removeAt(position) }
    }
}
