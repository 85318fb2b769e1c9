/*
 * Reports one saved-image record to the server through addDownloadPicture and waits for the reply.
 * Success is only logged. On failure, AppUtils.toErrorInfo converts the exception, and unless its
 * code is -100 the record is queued in AppPrefs under report_save_image.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import elnerel.repository.CommonRepository

internal suspend fun DownloadImageUtils.reportSaveCoroutine(
    commonRepository: CommonRepository,
    downloadCountBean: DownloadCountBean
) {
    // runCatching turns any exception from the call or the await into a failed Result, so the
    // error branch below handles it instead of the caller.
    kotlin.runCatching {
        commonRepository.addDownloadPicture(
            downloadCountBean.aiType,
            downloadCountBean.styleDomain,
            downloadCountBean.pictureId,
            downloadCountBean.pictureTaskId,
            downloadCountBean.status,
            downloadCountBean.detail
        ).await()
    }.let {
        if (it.isSuccess) {
            DebugLog.log(logTag, "保存图片上报--$downloadCountBean")
        } else {
            // A failed Result always holds an exception, so the !! here cannot hit null.
            val errorInfo = AppUtils.toErrorInfo(it.exceptionOrNull()!!)
            if (errorInfo.code != -100) {
                /**
                 * 上传失败 保存到本地
                 */
                val list = AppPrefs.loadList("report_save_image", DownloadCountBean::class.java)
                DebugLog.log(logTag, "上报失败--${errorInfo.message}---${errorInfo.code}")
                DebugLog.log(logTag, "本地已有失败的记录--${list.size}")
                list.add(downloadCountBean)
                DebugLog.log(logTag, "添加后已有失败的记录--${list.size}")
                AppPrefs.saveList("report_save_image", list)
            }
        }

    }
}
