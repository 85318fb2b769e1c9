/*
 * Handles the result of a count-info request for BaseEnhancePrepareViewModel. A successful
 * EnhanceCountInfoBean is stored as functionCoinsConfig, and both outcomes then run the same
 * follow-up. With checkFreeTimes set, tipText is cleared and handleEnhanceCount runs; otherwise
 * updateEnhanceState(false, isVip) runs. Values of any other type are ignored.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.libMvvm.http.ApiException

class EnhanceCountCallback(
    private val viewModel: BaseEnhancePrepareViewModel,
    private val checkFreeTimes: Boolean,
    private val jumpId: String,
    private val aiType: Int,
    private val isVip: Boolean
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (value) {
            is EnhanceCountInfoBean -> {
                viewModel.enhanceInfo?.functionCoinsConfig = value
                if (checkFreeTimes) {
                    viewModel.tipText.value = ""
                    viewModel.handleEnhanceCount(aiType, jumpId)
                } else {
                    viewModel.updateEnhanceState(false, isVip)
                }
            }
            is ApiException -> {
                // An error skips storing the config but continues the same flow, with whatever
                // config enhanceInfo already holds.
                if (checkFreeTimes) {
                    viewModel.tipText.value = ""
                    viewModel.handleEnhanceCount(aiType, jumpId)
                } else {
                    viewModel.updateEnhanceState(false, isVip)
                }
            }
        }
    }
}
