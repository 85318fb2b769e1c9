/*
 * Fetches enhancement details for a list of AI type codes and exposes the result through
 * detailLiveData.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceResultHandler

class BatchImageViewModel : BaseProjectViewModel() {
    val detailLiveData = MutableLiveData<Any?>()


    /**
     * Success goes to ViewModelActionCallback with code 0, and failures go to
     * EnhanceResultHandler.
     */
    fun getDetailAiType(aiType: ArrayList<Int>?) {
        launchRequest(true, {
            homeRepository.getEnhanceDetailsByAiTypes(aiType)
        },
            ViewModelActionCallback(
                0,
                this
            ),
            { EnhanceResultHandler(8)(it) },
            false)
    }

}
