/*
 * Loads the enhance detail for one fixed aiType and posts it to detailAiTypes for observers.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

class InPaintingDetailViewModel : BaseResultViewModel() {

    val detailAiTypes = MutableLiveData<List<EnhanceInfoBean>?>()

    /**
     * Takes no parameters. The result or a failure, shown as null, is always posted to
     * detailAiTypes.
     */
    fun getDetailAiType() {
        launchRequest(
            isShowDialog = false,
            // ai type of the in-paint detail module
            block = { homeRepository.getEnhanceDetailByAiType(80) },
            success = { value ->
                detailAiTypes.postValue(value)
            },
            error = {
                detailAiTypes.postValue(null)
            },
            isSkipOverTime = false
        )
    }
}
