/*
 * Builds a JSON POST that reports how one image upload went, copying each UploadBean field into a
 * key of the same name. The request is only built here, and it is sent when the caller awaits the
 * returned String.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

suspend fun BaseProjectViewModel.getReportImageUpload(uploadBean: UploadBean)
        : Await<String> {
    val param = GatedRxHttp.postJsonRequest("/api/v1/pictureUploadTime/add")
    param.add("aiType", uploadBean.aiType)
    param.add("styleDomain", uploadBean.styleDomain)
    param.add("detail", uploadBean.detail)
    param.add("originPicUrl", uploadBean.originPicUrl)
    param.add("pictureId", uploadBean.pictureId)
    param.add("pictureNo", uploadBean.pictureNo)
    param.add("status", uploadBean.status)
    // Start and end times are sent exactly as given, and no duration is worked out here.
    param.add("uploadEndTime", uploadBean.uploadEndTime)
    param.add("uploadStartTime", uploadBean.uploadStartTime)
    param.add("userId", uploadBean.userId)
    param.add("tryCount", uploadBean.tryCount)
    param.add("dest", uploadBean.dest)
    param.add("type", uploadBean.type)
    param.add("source", uploadBean.source)
    param.add("pictureType", uploadBean.pictureType)
    return param.toAwait<String>()
}
