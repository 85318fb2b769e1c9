/*
 * Asks the repository for the free-download limit of the current imageFormat (AI portraits) or of
 * the feature enhanceId names (every other save type) and then either shows
 * the save dialog or goes on to the save-permission request. A failed or empty query never blocks
 * saving; it falls through to requestSavePermission. The loading dialog is closed on both the
 * success and the failure path.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import rxhttp.awaitResult

/** 查询AI写真下载限制：未查询到功能、未配置或查询失败时不限制 */
internal suspend fun getAiYearbookInfoTask(repository: HomeRepository, utils: DownloadImageUtils) = with(utils) {
    // A null imageFormat is sent as an empty string in a one-element list.
    val request = repository.getAiModuleFreeLimitCount(null, null, arrayListOf(imageFormat ?: ""))
    val result = request.awaitResult()
    result.onSuccess { resultList ->
        viewModel.dialog.updateDialog(false)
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
                DownloadImageUtils.showSaveDialog(this)
            } else {
                AppLogUtils.log("下载限制判断", "未配置，不限制")
                requestSavePermission()
            }
        }
    }.onFailure {
        AppLogUtils.log("下载限制判断", "查询失败，不限制")
        viewModel.dialog.updateDialog(false)
        requestSavePermission()
    }
}

/**
 * 检查下载限制，根据结果决定后续流程
 */
internal suspend fun getEnhanceInfoTask(
    repo: HomeRepository, utils: DownloadImageUtils
) = with(utils) {
    repo.getEnhanceDetailsByAiTypes(arrayListOf(enhanceId)).awaitResult()
        .onSuccess { result ->
            viewModel.dialog.updateDialog(false)

            if (result.isEmpty()) {
                AppLogUtils.log("下载限制判断", "未查询到功能，不限制")
                requestSavePermission()
                return@onSuccess
            }
            val enhanceBean = when (enhanceId) {
                // 以最后一项的查询结果为准
                28, 30 -> result.map { bean ->
                    (bean.aiFunList ?: emptyList()).find { it.subType == fileName }
                }.lastOrNull()

                else -> result.getOrNull(0).also {
                    AppLogUtils.log("下载限制判断", "普通查询结果:$it")
                }
            }
            if (EnhanceUtils.isVipFreeDownload(enhanceBean?.vipOnly, enhanceBean?.freeLimitType)) {
                AppLogUtils.log("下载限制判断", "限制下载")
                DownloadImageUtils.showSaveDialog(this)
            } else {
                AppLogUtils.log("下载限制判断", "未配置，不限制")
                requestSavePermission()
            }
        }
        .onFailure {
            AppLogUtils.log("下载限制判断", "查询失败，不限制")
            viewModel.dialog.updateDialog(false)
            requestSavePermission()
        }
}
