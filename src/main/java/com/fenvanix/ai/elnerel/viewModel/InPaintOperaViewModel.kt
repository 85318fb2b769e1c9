/*
 * Fetches the remaining free-use count for the given AI module ids and exposes it through
 * dealCount.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel

class InPaintOperaViewModel : BaseTitleViewModel() {

    val dealCount = MutableLiveData<Any>()

    /**
     * aiId may be null and the other two arguments are always null. The response is posted as is,
     * or null on error.
     */
    fun getDealCount(aiId: ArrayList<String>?) {
        launchRequest(
            isShowDialog = false,
            block = {
                homeRepository.getAiModuleFreeLimitCount(
                    aiId,
                    null,
                    null
                )
            },
            success = { value ->
                dealCount.postValue(value)
            },
            error = {
                dealCount.postValue(null)
            },
            isSkipOverTime = false
        )
    }

}
