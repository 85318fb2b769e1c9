/*
 * Builds a JSON POST that reports a picture save or download, with the bean's fields under keys of
 * the same name. The caller sends it by awaiting the returned String.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

suspend fun BaseProjectViewModel.getReportSave(downloadCountBean: DownloadCountBean)
        : Await<String> {
    // Null URLs become empty strings, so both url keys always carry a value, while the other
    // fields get no such default.
    val enhancePicUrl = downloadCountBean.enhancePicUrl ?: ""
    val originPicUrl = downloadCountBean.originPicUrl ?: ""
    val param = GatedRxHttp.postJsonRequest("/api/v1/downloadPicture/add")
    param.add("aiType", downloadCountBean.aiType)
    param.add("styleDomain", downloadCountBean.styleDomain)
    param.add("pictureId", downloadCountBean.pictureId)
    param.add("status", downloadCountBean.status)
    param.add("detail", downloadCountBean.detail)
    param.add("styleType", downloadCountBean.styleType)
    param.add("styleId", downloadCountBean.styleId)
    param.add("enhancePicUrl", enhancePicUrl)
    param.add("originPicUrl", originPicUrl)
    return param.toAwait<String>()
}
