package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.base.DialogLiveData
import rxhttp.awaitResult

/**
 * 检查下载限制，根据结果决定后续流程
 */
private suspend fun DownloadImageUtils.checkDownloadRestriction(
    repo: HomeRepository
) {
    repo.getEnhanceDetailsByAiTypes(arrayListOf(enhanceId)).awaitResult()
        .onSuccess { result ->
            DialogLiveData.dismissDialog(viewModel.showDialog, false)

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
                showSaveDialog()
            } else {
                AppLogUtils.log("下载限制判断", "未配置，不限制")
                requestSavePermission()
            }
        }
        .onFailure {
            AppLogUtils.log("下载限制判断", "查询失败，不限制")
            DialogLiveData.dismissDialog(viewModel.showDialog, false)
            requestSavePermission()
        }
}
