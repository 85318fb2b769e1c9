/*
 * Handles the result of a history page request for AiYearbookRecodeViewModel. On success it
 * advances the page counter and hands the page to recodeList; on failure it hands the
 * exception to recodeState.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.PagerBean
import com.fenvanix.libMvvm.http.ApiException

/**
 * Handles a loaded history page (case 0) or the failure to load it.
 */
class AiYearbookPageCallback(val viewModel: AiYearbookRecodeViewModel, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                p as PagerBean<*>
                AppHelpers.logWithTwoNumbers(viewModel.page_number, p.content.size, "写真:", ",数据:", "历史页加载数量")
                // AppHelpers.logWithTwoNumbers receives the page number before it is incremented.
                viewModel.page_number++
                viewModel.recodeList.postValue(p)
            }
            else -> {
                p as ApiException
                viewModel.recodeState.postValue(p)
                AppHelpers.logWithCodeAndMessage("得到服务器数据失败:::", p.errorCode, "---", p.errorMessage, "会员页面")
            }
        }
    }

}
