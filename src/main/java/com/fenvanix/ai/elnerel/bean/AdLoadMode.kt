/*
 * Tracks one ad request, with payload type T, holding its candidate configs, the chosen config,
 * the loaded data and its timing. Callers move it between states with startLoad, finishLoad,
 * setFree and setUnConfig. startLoad must come before finishLoad, because the duration is measured
 * from startTime.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdDetailType
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdLoadPurpose
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdLoadState

@Keep
data class AdLoadMode<T>(
    var state: AdLoadState = AdLoadState.FREE,
    var type: AdDetailType,
    var purpose: AdLoadPurpose,
    var adConfigs: MutableList<AdsConfigBean> = mutableListOf(),
    var adConfig: AdsConfigBean? = null,
    var adData: T? = null,
    var isPreload: Boolean = false,
    var startTime: Long = 0L,
    var requestDuration: Long = 0L,
    var error: String = "",
    var onAdsStateCallback: OnAdsLoadCallback? = null
) {

    fun startLoad() {
        state = AdLoadState.LOADING
        startTime = System.currentTimeMillis()
        requestDuration = 0L
        error = ""
    }

    fun finishLoad(success: Boolean, errorInfo: String) {
        state = if (success) AdLoadState.LOAD_SUCCESS else AdLoadState.LOAD_ERROR
        if (!success) error = errorInfo
        // Without an earlier startLoad, startTime is 0, so this stores the current epoch
        // milliseconds instead of a real duration.
        requestDuration = System.currentTimeMillis() - startTime
    }

    fun setFree() {
        state = AdLoadState.FREE
        startTime = 0L
        requestDuration = 0L
        // Unlike UN_CONFIG, FREE records a reason meaning configured but not yet loaded.
        error = "有配置，未加载"
    }

    fun setUnConfig() {
        state = AdLoadState.UN_CONFIG
        startTime = 0L
        requestDuration = 0L
        error = "未配置"
    }

}
