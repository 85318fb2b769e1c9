/*
 * Builds a JSON POST that records how a picture detail request and its resource load went, with
 * one key per ImageLoadingBean field under the same name. It is sent when the caller awaits the
 * returned String response.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

suspend fun BaseProjectViewModel.getReportLoading(imageLoadingBean: ImageLoadingBean)
        : Await<String> {
    val param = GatedRxHttp.postJsonRequest("/api/v1/pictureDetailStat/add")
    param.add("pictureId", imageLoadingBean.pictureId)
    param.add("pictureTaskId", imageLoadingBean.pictureTaskId)
    param.add("detailSource", imageLoadingBean.detailSource)
    param.add("aiType", imageLoadingBean.aiType)
    param.add("styleDomain", imageLoadingBean.styleDomain)
    // HTTP status, times and detail strings are passed on raw, with no mapping or checking here.
    param.add("httpStatus", imageLoadingBean.httpStatus)
    param.add("requestTime", imageLoadingBean.requestTime)
    param.add("requestDetail", imageLoadingBean.requestDetail)
    param.add("detailType", imageLoadingBean.detailType)
    param.add("resourceUrl", imageLoadingBean.resourceUrl)
    param.add("loadStatus", imageLoadingBean.loadStatus)
    param.add("loadTime", imageLoadingBean.loadTime)
    param.add("loadDetail", imageLoadingBean.loadDetail)
    // detailRequestTime and detailLoadTime go out as keys of their own beside requestTime and
    // loadTime, and none is worked out from another.
    param.add("detailRequestTime", imageLoadingBean.detailRequestTime)
    param.add("detailLoadTime", imageLoadingBean.detailLoadTime)
    return param.toAwait<String>()
}
