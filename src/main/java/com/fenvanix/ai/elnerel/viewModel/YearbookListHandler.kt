/*
 * Publishes a list of yearbook model tabs to YearbookFilterModel. Type 0 first scans every tab for
 * the photo and video enhance entries kept in EnhanceConstants and then sets modelListLiveData,
 * while any other type sets bannerLiveData2 unchanged.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils

class YearbookListHandler(private val viewModel: YearbookFilterModel, private val type: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        val list = it as List<AiYearbookModelTabBean>
        when (type) {
            0 -> {
                list.forEach { bean ->
                    val aiList = bean.list ?: mutableListOf()
                    // 更新本地的 photoEnhanceInfo 和 videoEnhanceInfo
                    EnhanceTypeUtils.findFirstFaceSwapWithStyle10014(aiList)?.let {
                        // Tabs are scanned in order and each match overwrites the one before, so
                        // the last tab holding a match wins.
                        EnhanceConstants.photoEnhanceInfo = it
                    }
                    EnhanceTypeUtils.findFirstAlgorithm78(bean.list ?: mutableListOf())?.let {
                        EnhanceConstants.videoEnhanceInfo = it
                    }
                }
                viewModel.modelListLiveData.value = list
            }

            else -> {
                viewModel.bannerLiveData2.value = it as List<BannerBean>
            }
        }

    }
}
