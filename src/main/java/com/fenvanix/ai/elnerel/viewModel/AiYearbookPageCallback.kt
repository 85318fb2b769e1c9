/*
 * Handles the result of a history page request for AiYearbookRecodeViewModel. On success it
 * advances the page counter and hands the page to pageDataLiveData; on failure it hands the
 * exception to pageErrorData.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.a_2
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
                a_2.o(viewModel.pageNum, p.content.size, "写真:", ",数据:", "历史页加载数量")
                // a_2.o receives the page number before it is incremented.
                viewModel.pageNum++
                viewModel.pageDataLiveData.i(p)
            }
            else -> {
                p as ApiException
                viewModel.pageErrorData.i(p)
                a_2.v("得到服务器数据失败:::", p.errorCode, "---", p.errorMessage, "会员页面")
            }
        }
    }

}
