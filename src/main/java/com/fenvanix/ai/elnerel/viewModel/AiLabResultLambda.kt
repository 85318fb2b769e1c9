/*
 * Reports an AiLabResultViewModel request to resultData: null after a String success at index 0,
 * otherwise the ApiException, so null means success.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.libMvvm.http.ApiException

class AiLabResultLambda(private val viewModel: AiLabResultViewModel, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            p1 as String
            viewModel.resultData.postValue(null)
        }
        else -> {
            p1 as ApiException
            viewModel.resultData.postValue(p1)
        }
    }
}
