/*
 * Receives the result of one load started by AppOpenAdManager.loadAd and sets the manager's ad,
 * load time and state from it.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdPlayStatus as AdAction
import com.fenvanix.ai.elnerel.enumModel.EnumOpenAd as AdState
import java.util.Date

class AppOpenLoadCallback(
    val isRetry: Boolean,
    val adManager: AppOpenAdManager,
    val isCut: Boolean,
    private val activity: Activity,
    private val unitId: String,
    val startTime: Long
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        AppLogger.log("开屏广告", "开屏广告加载成功")
        if (isRetry) {
            adManager.handler.removeCallbacks(adManager.runnable)
        }
        adManager.ad = ad
        // The content callback gets this load's startTime, so the cost recorded when the ad shows
        // spans from the load request to the showing.
        adManager.ad?.fullScreenContentCallback = AppOpenContentCallback(adManager, activity, unitId, startTime)
        adManager.loadTime = (Date()).time
        AppLogger.log("开屏广告", "当前状态为:::" + adManager.adState)
        // A load that finishes after the countdown marked it overtime keeps the ad for a later
        // loadAd call but does not show it, because the caller was already told it failed.
        if (adManager.adState == AdState.AD_OVERTIME.value) {
            adManager.adState = AdState.AD_FREE.value
            AppLogger.log("开屏广告状态", "广告加载成功，但是已经超时_" + adManager.adState)
        } else {
            adManager.adState = AdState.AD_FREE.value
            // The state was set to free just above, so isCut alone decides whether the ad is shown
            // now.
            if ((isCut && adManager.adState != AdState.AD_PLAYING.value)) {
                adManager.adState = AdState.AD_PLAYING.value
                AppLogger.log("开屏广告状态", "广告加载成功，直接开始播放_" + adManager.adState)
                adManager.ad?.show(activity)
                AppLogger.log("开屏广告", "开屏广告展示")
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AppLogger.log("开屏广告", "")
        val rptContent = loadAdError.message
        val actionCode = AdAction.FAILED.value
        adManager.recordAdResult(unitId, actionCode, rptContent, startTime)
        // After a timeout the caller was already told it failed.
        val timedOut = adManager.adState == AdState.AD_OVERTIME.value
        adManager.adState = AdState.AD_FREE.value
        AppLogger.log("开屏广告状态", "广告加载失败_" + adManager.adState)
        if (!timedOut) {
            adManager.callback?.onFailed(loadAdError.message)
        }
        // The countdown stops whether or not this load was timed.
        adManager.handler.removeCallbacks(adManager.runnable)
    }
}
