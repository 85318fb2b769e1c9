/*
 * Sets errorData from the yearbook detail request. Success in case 0 clears it to null and ignores
 * the returned string, while any other case posts the ApiException.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.libMvvm.http.ApiException

class AiYearbookDetailCallback(val viewModel: AiYearbookDetailViewModel, val caseIndex: Int) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        when (caseIndex) {
            0 -> {
                val enhanceId = it as String
                viewModel.errorData.value = null
            }

            else -> {
                val error = it as ApiException
                viewModel.errorData.value = error
            }
        }
        return Unit
    }
}
