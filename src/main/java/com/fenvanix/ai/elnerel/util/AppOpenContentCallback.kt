/*
 * Reacts to the shown ad's full-screen events: a showing records a completed result, and a
 * dismissal or a failed show tells the caller and preloads the next ad.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdPlayStatus as AdAction

class AppOpenContentCallback(
    private val adManager: AppOpenAdManager,
    private val activity: Activity,
    private val unitId: String,
    private val startTime: Long
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AppLogger.log("开屏广告", "开屏广告已关闭")
        // Clearing ad first makes isAdAvailable false, so the loadAd below starts a new load, with
        // no timeout and no auto-show, instead of returning without doing anything.
        adManager.ad = null
        adManager.callback?.onSuccess()
        adManager.loadAd(activity, false, false)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppLogger.log("开屏广告", "开屏广告展示失败")
        adManager.ad = null
        adManager.callback?.onFailed(adError.message)
        adManager.loadAd(activity, false, false)
    }

    override fun onAdShowedFullScreenContent() {
        val rptContent = ""
        val actionCode = AdAction.COMPLETE.value
        adManager.recordAdResult(unitId, actionCode, rptContent, startTime)
        AppLogger.log("开屏广告", "开屏广告已展示")
    }
}
