/*
 * Posts a first-task record built from the enhancement info and the task id, and returns an Await
 * for the String reply.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

/**上报生成的结果*/
suspend fun BaseProjectViewModel.reportResult(
    enhanceInfoBean: EnhanceInfoBean?,
    taskId: String
): Await<String> {
    return GatedRxHttp.postJsonRequest("/api/v1/firstTaskRecord/add").run {
        // With a null bean, aiType and styleDomain are sent as null, while both ids are resolved
        // by ReportParamsUtils.
        add("aiType", enhanceInfoBean?.aiType)
        add("algorithmId", ReportParamsUtils.resolveAlgorithmId(enhanceInfoBean))
        add("pictureId", taskId)
        add("styleDomain", enhanceInfoBean?.subType)
        add("styleId", ReportParamsUtils.resolveStyleId(enhanceInfoBean))
        toAwait<String>()
    }
}
