/*
 * Handles the count request for the yearbook confirm screen. On success the first entry is
 * published through selectedStyleIds. When enhanceInfo is set, that entry is also saved under the
 * enhance's key and sent as MessageEvent 48 with its remaining count. Any other case posts the
 * ApiException to limitInfo.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.util.business.EnhanceFreeLimitData
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

class AiYearbookConfirmCallback(val viewModel: AiYearbookConfirmViewModel, val caseIndex: Int) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        when (caseIndex) {
            0 -> {
                val enhances = it as List<EnhanceCountInfoBean>
                // An empty list changes nothing, so observers keep their previous values.
                if (enhances.isNotEmpty()) {
                    val info = enhances[0]
                    viewModel.selectedStyleIds.value = info
                    viewModel.enhanceInfo?.let { enhance ->
                        val key = EnhanceUtils.getEnhanceKey(enhance)
                        EnhanceFreeLimitData.saveFreeLimit(key, info)
                        // A null remainCount is sent as 0.
                        EventBus.getDefault().post(MessageEvent(48, info.remainCount
                                ?: 0, null))
                    }
                }
            }

            else -> {
                val app = it as ApiException
                viewModel.limitInfo.value = app
            }
        }
        return Unit
    }
}
