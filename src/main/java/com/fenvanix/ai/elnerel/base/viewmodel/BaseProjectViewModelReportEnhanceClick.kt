/*
 * Posts a feature-click record to the server as a JSON body and returns an Await for the raw
 * String reply.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.ReportEnhanceClickBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

/** 功能点击反馈 */
suspend fun BaseProjectViewModel.reportEnhanceClick(reportEnhanceClickBean: ReportEnhanceClickBean): Await<String> {
    // The four fields are copied from the bean as they stand, with no defaults, so null values are
    // passed to add unchanged.
    return GatedRxHttp.postJsonRequest("/api/v1/functionClickRecord/add").run {
        add("aiType", reportEnhanceClickBean.aiType)
        add("algorithmId", reportEnhanceClickBean.algorithmId)
        add("styleDomain", reportEnhanceClickBean.styleDomain)
        add("styleId", reportEnhanceClickBean.styleId)
        toAwait<String>()
    }
}
