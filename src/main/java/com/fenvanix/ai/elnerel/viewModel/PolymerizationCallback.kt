/*
 * Completes the polymerization request for PolymerizationViewModel. It hands the bean to
 * polymerizationLiveData on success, or true to polymerizationErrorLiveData on failure.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.PolymerizationBean
import com.fenvanix.libMvvm.http.ApiException

/**
 * Publishes the polymerization data (case 0) or the error.
 */
class PolymerizationCallback(val viewModel: PolymerizationViewModel, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                p as PolymerizationBean
                viewModel.polymerizationLiveData.postValue(p)
            }

            else -> {
                p as ApiException
                viewModel.polymerizationErrorLiveData.postValue(true)
            }
        }
    }

}
