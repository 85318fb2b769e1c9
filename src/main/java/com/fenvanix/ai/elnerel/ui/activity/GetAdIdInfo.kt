/*
 * Fetches both advertising IDs on the IO dispatcher, then stores them in AppConstants and forwards
 * them to MainViewModel back on the caller's context. Any exception is printed, and in that case
 * neither AppConstants nor the view model is changed.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AdInfoManager
import com.fenvanix.ai.elnerel.viewModel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取广告ID信息
 * 保存到 AppConstants 并传给 MainViewModel
 */
internal suspend fun MainActivity.getAdIdInfo() {
    try {
        // 在IO线程中获取广告ID信息，避免阻塞主线程
        val adIds = withContext(Dispatchers.IO) {
            // 创建AdInfoManager实例，用于获取广告ID信息
            val adInfoManager = AdInfoManager(this@getAdIdInfo)
            adInfoManager.getBothIds()
        }
        
        // 更新AppConstants中的用户ID和设备ID
        AppConstants.userId = adIds.gaid.orEmpty()
        // Null IDs become empty strings. gaid goes to userId and asid goes to deviceId, while
        // reportDeviceAdInfo takes asid first and gaid second.
        AppConstants.deviceId = adIds.asid.orEmpty()
        (getViewModel() as MainViewModel).reportDeviceAdInfo(adIds.asid.orEmpty(), adIds.gaid.orEmpty())
    } catch (e: Exception) {
        // 如果获取失败，打印异常信息
        e.printStackTrace()
    }
}
