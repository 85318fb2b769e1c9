/*
 * Routes the outcome of an AiYearbookResultBean request into a BaseResultViewModel. Mode 0 handles
 * the result bean. Mode 1 hands the ApiException to loadState. Any other mode shows the error to
 * the user as a toast.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class AiResultCallback(
    private val viewModel: BaseResultViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                p1 as AiYearbookResultBean
                // The view model and the nested portraitStyleVo both get aiType 47, and the style
                // also gets the result's styleId; if portraitStyleVo is null, those two writes are
                // skipped.
                viewModel.aiType = 47
                p1.portraitStyleVo?.aiType = 47
                p1.portraitStyleVo?.styleId = p1.styleId
                // A null link list becomes an empty one, so assignBanners always receives a list.
                val functionPlacementLinkConfigs = p1.functionPlacementLinkConfigs
                    ?: arrayListOf<FigurineLinkBean>()
                viewModel.assignBanners(
                    ReportParamsUtils.resolveBaseStyleId(null, p1), functionPlacementLinkConfigs
                )
                viewModel.aiYearbookResult.setValue(p1)
            }

            1 -> {
                p1 as ApiException
                viewModel.loadState.setValue(p1)
            }

            else -> {
                p1 as ApiException
                // Error code 0 shows the no-network string resource and passes true to loading;
                // any other code shows the exception's own message.
                if (p1.errorCode == 0) {
                    showToast(BaseApp.instance.getString(R.string.no_net_work))
                    viewModel.loading.setValue(true)
                } else {
                    showToast(p1.errorMessage)
                }
            }
        }
    }
}
