/*
 * Completes an enhance-info request for MergeEnhanceViewModel. Both outcomes hand the same
 * EnhanceInfoBean to enhanceInfoLiveData, so observers always get a value; only success attaches
 * the coin config first.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.libMvvm.http.ApiException

/**
 * Publishes the enhance info, with its coin config on success (case 0) or unchanged on failure.
 */
class EnhanceCountCallback private constructor(val caseId: Int, val viewModel: MergeEnhanceViewModel, val enhanceInfo: EnhanceInfoBean) : Function1<Any?, Unit> {

    /**
     * The order of the parameters selects the case: (enhanceInfo, viewModel) gives case 0
     * (success).
     */
    constructor(enhanceInfo: EnhanceInfoBean, viewModel: MergeEnhanceViewModel) : this(0, viewModel, enhanceInfo)

    /**
     * (viewModel, enhanceInfo) gives case 1, the failure path.
     */
    constructor(viewModel: MergeEnhanceViewModel, enhanceInfo: EnhanceInfoBean) : this(1, viewModel, enhanceInfo)

    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                p as EnhanceCountInfoBean
                // The bean is mutated in place before being handed on, so other references to
                // enhanceInfo also see the new config.
                enhanceInfo.functionCoinsConfig = p
                viewModel.enhanceInfoLiveData.postValue(enhanceInfo)
            }
            else -> {
                p as ApiException
                viewModel.enhanceInfoLiveData.postValue(enhanceInfo)
            }
        }
    }

}
