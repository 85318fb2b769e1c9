/*
 * Loads one polymerization entry by id through homeRepository. The result goes to one of two
 * LiveData fields, one for success and one for failure, and each carries the response's data.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.PolymerizationBean

class PolymerizationViewModel : BaseProjectViewModel() {
    val polymerizationLiveData = MutableLiveData<PolymerizationBean>()
    /**
     * Set true when the request fails; kept apart from the success field, so
     * observers can tell the two cases apart.
     */
    val polymerizationErrorLiveData = MutableLiveData<Boolean>()
    fun getPolymerization(id: String) {
        launchRequest(false, {
            return@launchRequest homeRepository.getPolymerizationById(id)
        }, {
            polymerizationLiveData.value = it
        }, {
            polymerizationErrorLiveData.value = true
        }, false)
        
    }
}
