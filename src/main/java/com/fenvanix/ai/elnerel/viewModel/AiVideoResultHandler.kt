/*
 * Acts as one callback for AiVideoResultViewModel, with the branch fixed by the type code given at
 * construction. Type 0 flattens a list of tabs into one EnhanceInfoBean list for moreListResult,
 * and type 1 handles a failure of that same list. Type 2 passes a list straight to videoResult,
 * and any other type publishes the ApiException on errorLiveData.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.http.ApiException

class AiVideoResultHandler(
    private val viewModel: AiVideoResultViewModel,
    private val type: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val list = it as List<AiYearbookModelTabBean>
                if (list.isNotEmpty()) {
                    val allList = mutableListOf<EnhanceInfoBean>()
                    list.forEach { ite ->
                        val itemResultList = ite.list ?: mutableListOf()
                        if (itemResultList.isNotEmpty()) {
                            allList.addAll(itemResultList)
                        }
                    }

                    viewModel.moreListResult.value = allList
                } else {
                    AppHelpers.setEmpty(viewModel.moreListResult)
                }
            }

            1 -> {
                it as ApiException
                // Error code 0 counts as an empty result, while any other code only shows a toast
                // and leaves moreListResult unchanged.
                if (it.errorCode == 0) {
                    AppHelpers.setEmpty(viewModel.moreListResult)
                } else {
                    showToast(it.errorMessage)
                }
            }

            2 -> {
                viewModel.videoResult.value = it as List<*>
            }

            else -> {
                viewModel.errorLiveData.value = (it as ApiException)
            }
        }

    }
}
