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
     * Takes no parameters. InPaintingDetailLambda keeps the first function of the answer as
     * enhanceInfo, which the redraw routes with, and posts it to detailAiTypes; a failure clears it.
     */
    fun getDetailAiType() {
        launchRequest(
            isShowDialog = false,
            // ai type of the in-paint detail module
            block = { homeRepository.getEnhanceDetailByAiType(80) },
            success = InPaintingDetailLambda(this, 0),
            error = InPaintingDetailLambda(this, 1),
            isSkipOverTime = false
        )
    }
}
