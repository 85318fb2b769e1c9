/*
 * Delivers TransViewModel replies: the enhancement list (index 0) or its failure (1), and a
 * yearbook result (2) or its failure (any other index).
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.libMvvm.http.ApiException

// TransViewModel 的请求回调，index 决定处理分支
class TransLambda(private val viewModel: TransViewModel, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            p1 as List<*>
            // The list is also stored in the shared AppConstants.selectedItems before it reaches
            // enhanceListLiveData.
            AppConstants.selectedItems = p1
            viewModel.enhanceListLiveData.postValue(p1)
        }

        1 -> {
            p1 as ApiException
            com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.enhanceListLiveData)
        }

        2 -> {
            p1 as AiYearbookResultBean
            // portraitStyleVo is patched in place, with aiType set to 47 and styleId copied from
            // the outer bean; a null portraitStyleVo skips both.
            p1.portraitStyleVo?.aiType = 47
            p1.portraitStyleVo?.styleId = p1.styleId
            viewModel.aiYearbookResultLiveData.postValue(p1)
        }

        else -> {
            p1 as ApiException
            viewModel.loadingState.postValue(p1)
        }
    }
}
