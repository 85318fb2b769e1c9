/*
 * Loads aggregated content by id through homeRepository and posts the result to
 * polymerizationData, or the failure to errorData. loadingData also serves as the base title's
 * showShare flag.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel

class EnhanceCollectionViewModel : BaseTitleViewModel() {

    // 数据
    val loadingData = MutableLiveData(false)

    // 数据
    val historyData = MutableLiveData(false)

    // 数据
    val polymerizationData = MutableLiveData<Any>()

    val errorData = MutableLiveData<Any>()

    /**
     * Setting loadingData also toggles the share control, because both names refer to the same
     * LiveData.
     */
    override val showShare: MutableLiveData<Boolean>
        get() = loadingData

    /**
     * 获取聚合数据
     */
    fun getPolymerization(id: String) {
        launchRequest(false, {
            homeRepository.getPolymerizationById(id)
        }, {
            polymerizationData.value = it
        }, {
            errorData.value = it
        }, false)
    }
}
