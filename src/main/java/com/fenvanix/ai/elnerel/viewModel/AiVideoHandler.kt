/*
 * Handles both outcomes of loading the model list for AiVideoViewModel, with the branch picked by
 * the type code fixed at construction. Type 0 treats the value as the tab list, refreshes the
 * photo and video enhance entries in EnhanceConstants and then posts the list to modelList. Any
 * other type treats the value as an ApiException.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.libMvvm.http.ApiException

class AiVideoHandler(private val viewModel: AiVideoViewModel, private val type: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val list = it as List<AiYearbookModelTabBean>
                list.forEach { bean ->
                    val aiList = bean.list ?: mutableListOf()
                    // 更新本地的 photoEnhanceInfo 和 videoEnhanceInfo
                    EnhanceTypeUtils.findFirstFaceSwapWithStyle10014(aiList)?.let {
                        // A later tab with a match overwrites the value set by an earlier tab.
                        EnhanceConstants.photoEnhanceInfo = it
                    }
                    EnhanceTypeUtils.findFirstAlgorithm78(bean.list ?: mutableListOf())?.let {
                        EnhanceConstants.videoEnhanceInfo = it
                    }
                }
                viewModel.modelList.value = list
            }

            else -> {
                val throwable = it as ApiException
                // Error code 0 is handled as an empty model list, and every other code is posted
                // on selectedModel instead.
                when (throwable.errorCode) {
                    0 -> {
                        AppHelpers.setEmpty(viewModel.modelList)
                    }

                    else -> {
                        viewModel.selectedModel.value = throwable
                    }
                }
            }
        }
    }
}
