/*
 * Keeps the first detail entry of an InPaintingDetailViewModel reply as enhanceInfo and passes it
 * to detailAiTypes.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.libMvvm.http.ApiException

// InPaintingDetailViewModel 的请求回调，index 决定处理分支
class InPaintingDetailLambda(
    private val viewModel: InPaintingDetailViewModel,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            p1 as List<*>
            if (p1.isNotEmpty()) {
                // The first element must be an EnhanceInfoBean. An empty list or any error clears
                // enhanceInfo to null without touching detailAiTypes, so old info does not outlive
                // a failed reload.
                viewModel.enhanceInfo = p1[0] as EnhanceInfoBean
                viewModel.detailAiTypes.postValue(listOf(p1[0] as EnhanceInfoBean))
            } else {
                viewModel.enhanceInfo = null
            }
        }

        else -> {
            p1 as ApiException
            viewModel.enhanceInfo = null
        }
    }
}
