/*
 * Forwards the outcome of a FacialImageViewModel request: mode 0 casts the payload to
 * AiYearbookModelBean and passes it to results, and any other mode passes the ApiException to
 * errors.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.libMvvm.http.ApiException

class FacialImageHandler(private val owner: FacialImageViewModel, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // 请求成功
            0 -> {
                val models = p1 as AiYearbookModelBean
                owner.results.postValue(models)
            }
            // 请求失败
            else -> {
                val error = p1 as ApiException
                owner.errors.postValue(error)
            }
        }
    }
}
