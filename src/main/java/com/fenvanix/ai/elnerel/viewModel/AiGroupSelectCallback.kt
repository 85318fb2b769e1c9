/*
 * Stores the fetched coin config on the view model's enhanceInfo and reports success or failure
 * through orderResult.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.libMvvm.http.ApiException

class AiGroupSelectCallback(
    private val viewModel: AiGroupSelectViewModel,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val info = p1 as EnhanceCountInfoBean
                // If enhanceInfo is null the config is dropped, yet orderResult still receives
                // true.
                this.viewModel.enhanceInfo?.functionCoinsConfig = info
                this.viewModel.orderResult.postValue(true)
            }

            else -> { //1
                p1 as ApiException
                this.viewModel.orderResult.postValue(false)
            }
        }
    }
}
