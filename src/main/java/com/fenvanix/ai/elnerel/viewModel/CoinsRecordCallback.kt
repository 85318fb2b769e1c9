/*
 * Completes a paged coin-record request for CoinsRecordViewModel. It routes the first page to
 * recordsData and later pages to loadingData. It also sets errorData to say whether more pages may
 * follow, and keeps pageNum in step with the pages actually loaded.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.CoinsHistoryBean
import com.fenvanix.libMvvm.http.ApiException

/**
 * Handles a loaded page of coin records (case 0) or a failed load.
 */
class CoinsRecordCallback(val viewModel: CoinsRecordViewModel, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                p as CoinsHistoryBean
                // The counter is incremented before the checks, so a first load starting from 0
                // makes pageNum 1. That is why the first-page test accepts either 0 or 1.
                viewModel.pageNum++
                if (p.totalElements > 0) {
                    if (viewModel.pageNum == 0 || viewModel.pageNum == 1) {
                        viewModel.recordsData.postValue(p.content)
                        // On the first page, errorData is true when the total exceeds one page of
                        // 20: for example, 25 records give true and 20 give false.
                        if (p.totalElements > 20) {
                            viewModel.errorData.postValue(true)
                        } else {
                            viewModel.errorData.postValue(false)
                        }
                    } else {
                        viewModel.loadingData.postValue(p.content)
                        // On later pages, a full page of 20 gives true and a shorter page gives
                        // false.
                        if (p.content.size >= 20) {
                            viewModel.errorData.postValue(true)
                        } else {
                            viewModel.errorData.postValue(false)
                        }
                    }
                } else {
                    AppHelpers.setEmpty(viewModel.recordsData)
                    viewModel.errorData.postValue(false)
                }
            }
            else -> {
                p as ApiException
                // pageNum is raised only once a page has loaded, so a failed load leaves it as it is
                // and the next load asks for the same page again.
            }
        }
    }
}
