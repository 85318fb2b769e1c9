/*
 * Loads and shows one AdMob app-open ad and tracks its stage in adState, which holds a value from
 * the AdState enum. loadAd starts a load and hands the SDK an AppOpenLoadCallback. That callback
 * stores the ad, attaches an AppOpenContentCallback and shows the ad when asked. The content
 * callback clears the ad and preloads the next one. For timed loads, runnable counts down on
 * handler and marks a load still pending at the end as overtime. Both callbacks write ad, adState,
 * loadTime and callback on this object and report through recordAdResult.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.fenvanix.ai.elnerel.callback.OnOpenAdsCallback as AdResultCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdType as AdFormat
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdSource as AdNetwork
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdPosition as AdScene
import com.fenvanix.ai.elnerel.enumModel.EnumOpenAd as AdState
import org.greenrobot.eventbus.EventBus
import java.util.Date

class AppOpenAdManager {
    /**
     * Starts free. loadAd refuses to begin a second load while this holds the loading value, and
     * the load callbacks set it back to free.
     */
    var adState = AdState.AD_FREE.value
    /**
     * Countdown ticks before the timeout check. With 3, the runnable runs at 0, 1, 2 and 3 s and
     * checks at 3 s. Each timed load sets it back to 3 before the countdown starts.
     */
    var retryCount = 3

    /**
     * Bound to the looper of the thread that builds the manager; the !! throws if that thread has
     * no looper, so the manager must be created on a looper thread such as the main one.
     */
    val handler = Handler(Looper.myLooper()!!)

    // 每秒倒计时一次，倒计时结束时广告仍在加载则置为超时
    val runnable = object : Runnable {
        override fun run() {
            if (retryCount > 0) {
                retryCount--
                AppLogger.log("开屏广告", "开屏广告定时器:::" + retryCount)
                handler.postDelayed(this, 1000)
            } else {
                // Only a load still pending becomes a timeout; a load that already finished left
                // the state free or playing, so nothing is reported.
                if (adState == AdState.AD_LOADING.value) {
                    adState = AdState.AD_OVERTIME.value
                    AppLogger.log("开屏广告", "计时结束广告还在加载中，置为不可播放")
                    AppLogger.log("开屏广告状态", "计时结_" + adState)
                    callback?.onFailed("开屏广告加载超时")
                }
            }
        }
    }

    /**
     * 加载开屏广告
     *
     * @param activity 当前 Activity
     * @param isRetry 是否启动加载超时计时
     * @param isCut 广告可用时是否直接展示
     */
    fun loadAd(
        activity: Activity,
        isRetry: Boolean,
        isCut: Boolean,
    ) {
        if (adState == AdState.AD_LOADING.value) {
            AppLogger.log("开屏广告", "广告正在加载中")
            return
        }
        // With a fresh ad held and isCut false, the call does nothing and the ad stays for a later
        // call.
        if (isAdAvailable) {
            AppLogger.log("开屏广告", "广告已经存在，直接播放")
            if (isCut) {
                adState = AdState.AD_PLAYING.value
                ad?.show(activity)
                AppLogger.log("开屏广告状态", "isAdAvailable_" + adState)
            }
        } else {
            if (isRetry) {
                handler.removeCallbacks(runnable)
                retryCount = 3
                handler.post(runnable)
            }
            adState = AdState.AD_LOADING.value
            AppLogger.log("开屏广告状态", "广告不存在，开始加载_" + adState)
            AppLogger.log("开屏广告", "广告不存在，开始加载")
            val request: AdRequest = AdRequest.Builder().build()
            val unitId = "YOUR_AD_UNIT_ID"
            val startTime = System.currentTimeMillis()
            AppOpenAd.load(activity, unitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                AppOpenLoadCallback(isRetry, this, isCut, activity, unitId, startTime))
        }
    }

    fun recordAdResult(unitId: String, actionCode: Int, rptContent: String, startTime: Long) {
        val costTime = System.currentTimeMillis() - startTime
        val bean = AdsResultBean(
            AdNetwork.ADMOB.value,
            AdFormat.OPEN_ADS.value,
            null,
            null,
            null,
            unitId,
            actionCode,
            AdScene.OPEN_APP.value,
            rptContent,
            null,
            null,
            costTime
        )
        // In restore mode the result is only posted under event code 4; otherwise it is posted
        // under code 24 and also saved through AppPrefs.
        if (restoring) {
            EventBus.getDefault().post(MessageEvent(4, 0, bean))
            AppLogger.log("开屏广告状态", "恢复开屏广告数据:::" + bean)
        } else {
            AppLogger.log("开屏广告状态", "保存开屏广告数据:::" + bean)
            EventBus.getDefault().post(MessageEvent(24, 0, bean))
            AppPrefs.setOpenAdsReport(bean)
        }
    }

    var loadTime: Long = 0

    /** 检查是否有可用广告  */
    val isAdAvailable: Boolean
        get() = this.ad != null && isAdFresh

    /**
     * 检查广告是否在指定时间内加载
     */
    val isAdFresh: Boolean
        get() {
            val now = Date().time
            val diff = now - loadTime
            // Four hours is 14,400,000 ms: an ad loaded three hours ago gives a diff of 10,800,000
            // and counts as fresh, while a loadTime of 0 before any load makes the check fail.
            val NHoursInMillis = (1000 * 60 * 60 * 4).toLong()
            return diff < NHoursInMillis
        }

    var ad: AppOpenAd? = null
    var callback: AdResultCallback? = null
    var restoring = false
}
