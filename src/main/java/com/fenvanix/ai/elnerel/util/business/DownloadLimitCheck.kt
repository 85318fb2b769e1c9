/*
 * Asks the repository for the free-download limit of the current imageFormat and then either shows
 * the save dialog or goes on to the save-permission request. A failed or empty query never blocks
 * saving; it falls through to requestSavePermission. The loading dialog is closed on both the
 * success and the failure path.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.base.DialogLiveData
import rxhttp.c
import kotlin.coroutines.coroutineContext

/** 查询AI写真下载限制：未查询到功能、未配置或查询失败时不限制 */
internal suspend fun DownloadImageUtils.checkDownloadLimit(repository: HomeRepository) {
    // A null imageFormat is sent as an empty string in a one-element list.
    val request = repository.getAiModuleFreeLimitCount(null, null, arrayListOf(imageFormat ?: ""))
    val result = try {
        Result.success(request.await())
    } catch (e: Throwable) {
        c(e, coroutineContext)
        Result.failure(e)
    }
    result.onSuccess { resultList ->
        DialogLiveData.updateDialog(viewModel.dialogLiveData, false)
        // An empty result means no feature is configured, so saving goes ahead.
        if (resultList.isEmpty()) {
            AppLogUtils.log("下载限制判断", "AI滤镜未查询到功能，不限制")
            requestSavePermission()
        } else {
            // Only the first entry is read; any later entries are ignored.
            val entity = resultList[0]
            AppLogUtils.log("下载限制判断", "AI写真查询结果:$entity")
            // The save dialog is shown only when isVipFreeDownload returns true for this entry's
            // vipOnly and freeLimitType.
            val limit = EnhanceUtils.isVipFreeDownload(entity.vipOnly, entity.freeLimitType)
            if (limit) {
                showSaveDialog()
            } else {
                AppLogUtils.log("下载限制判断", "未配置，不限制")
                requestSavePermission()
            }
        }
    }.onFailure {
        AppLogUtils.log("下载限制判断", "查询失败，不限制")
        DialogLiveData.updateDialog(viewModel.dialogLiveData, false)
        requestSavePermission()
    }
}
