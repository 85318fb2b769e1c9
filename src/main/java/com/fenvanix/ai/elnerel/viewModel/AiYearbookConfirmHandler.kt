/*
 * Delivers one result for AiYearbookConfirmViewModel, where isStyle picks the target: styleLimits
 * when true and facialModels when false. Type 0 posts the value as the matching list. Any other
 * type expects an ApiException and hands that same LiveData to AppHelpers.setEmpty, whatever the
 * error code.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.FacialRestoreBean
import com.fenvanix.ai.elnerel.bean.StyleLimitBean
import com.fenvanix.libMvvm.http.ApiException

class AiYearbookConfirmHandler(private val isStyle: Boolean,private val viewModel: AiYearbookConfirmViewModel, private val type: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(throwable: Any?) {
        when (type) {
            0 -> {
                if (isStyle) {
                    viewModel.styleLimits.value = throwable as List<StyleLimitBean>
                } else {
                    viewModel.facialModels.value = throwable as List<FacialRestoreBean>
                }
            }

            else -> {
                throwable as ApiException
                if (isStyle) {
                    AppHelpers.setEmpty(viewModel.styleLimits)
                } else {
                    AppHelpers.setEmpty(viewModel.facialModels)
                }
            }
        }
    }
}
