/*
 * Runs the ad step before an enhance task. showRewardedAd starts a 15 s overall timer and a 10 s
 * rewarded timer, then asks AdLoadingUtils to show or load an AdMob rewarded ad and, after a
 * configurable delay, a PL rewarded ad. If the rewarded ad fails or the 10 s timer runs out,
 * showInterstitialAd falls back once to the PL interstitial. If the 15 s timer runs out, the run
 * ends as a timeout. Both internal callbacks record a status, stop the timers through stopLoading
 * and forward the outcome to loadCallback, while countryType 1 users get a limited number of
 * failures treated as success, counted in the persisted ads_failed_count.
 */
package com.fenvanix.ai.elnerel.util.business

import android.os.CountDownTimer
import com.fenvanix.ai.elnerel.bean.AdLoadMode
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import com.fenvanix.ai.elnerel.callback.OnAdsReportDataCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.greenrobot.eventbus.EventBus

/**
 * 工具类
 */
class ProcessAdUtils {

    /**
     * Overall deadline; when it fires the run is treated as a timeout. It is also cancelled by
     * stopLoading, resetState, onPageDestroy and showRewardedAd.
     */
    private var totalTimer: CountDownTimer? = null
    /**
     * Shorter deadline for the rewarded ad alone; when it fires the interstitial fallback starts
     * while totalTimer keeps running.
     */
    private var rewardTimer: CountDownTimer? = null
    /**
     * True while a run is in progress: set by showRewardedAd and showInterstitialAd, cleared by
     * stopLoading, resetState, onPageDestroy and the total timeout. Both failure handlers return
     * early when it is false, so failures arriving after a run has ended change nothing.
     */
    private var isAdShowing = false
    /**
     * Makes showInterstitialAd start the fallback at most once per run, even when both the
     * rewarded failure and the 10 s timer call it; showRewardedAd, resetState and onPageDestroy
     * clear it.
     */
    private var interstitialRequested = false

    var adsResult: AdsResultBean? = null
    /**
     * The caller's listener. Both internal callbacks forward results to it; onAdsLoadStart also
     * signals a timeout and onAdsErrorCode a free pass.
     */
    var loadCallback: OnAdsLoadCallback? = null
    /**
     * Written only through setResultStatus: LOADING while waiting, SUCCESS when an ad loaded or a
     * free pass was granted, FAILED, or SHOW after an ad closed.
     */
    var resultStatus: EnumAdModel.AdsResultStatus = EnumAdModel.AdsResultStatus.LOADING
        private set
    /**
     * requestId and requestTag go into the timeout report built when totalTimer finishes.
     */
    var requestId: Int = 1

    var requestTag = ""

    companion object {
        fun isFirstEnhance(aiType: Int): Boolean = isFirstTimeAdFree(aiType)

        /**
         * Delegates to EnhanceUtils.isFirstUseEnhance and logs the answer; also returns that
         * Boolean unchanged.
         */
        fun isFirstTimeAdFree(requestId: Int): Boolean {
            return EnhanceUtils.isFirstUseEnhance(requestId).also {
                AppLogUtils.log(
                    "首次免广告",
                    "开始任务前，获取:${requestId}，是否可以免费使用:${it}"
                )
            }
        }
    }

    /**
     * 页面销毁，清空广告的监听
     */
    fun onPageDestroy() {
        // Detaches the shared AdLoadingUtils callbacks and reportCallback; unlike resetState, it
        // leaves resultStatus, adsResult and the timeout values untouched.
        AdLoadingUtils.clearAdCallbacks()
        interstitialRequested = false
        isAdShowing = false
        totalTimer?.cancel()
        totalTimer = null
        rewardTimer?.cancel()
        rewardTimer = null
        AdLoadingUtils.reportCallback = null
        AppLogUtils.log("ProcessProgress", "页面销毁清空监听等")
    }

    /**
     * Each timer's onTick writes the remaining time back here, so a new showRewardedAd without
     * resetState starts from what is left. If the total timer last ticked at 9000 ms, the next run
     * gets a 9 s deadline instead of 15 s.
     */
    private var totalTimeoutMs = 15000L
    private var rewardTimeoutMs = 10000L

    /**
     * adUnitId and adPlacement are copied into the timeout AdsResultBean.
     */
    var adUnitId = ""
    var adPlacement = ""


    /**
     * 清空一些信息
     */
    fun resetState() {
        isAdShowing = false
        // A SUCCESS already reached survives the reset; any other status goes back to LOADING.
        if (resultStatus != EnumAdModel.AdsResultStatus.SUCCESS) {
            setResultStatus(EnumAdModel.AdsResultStatus.LOADING)
        }
        adsResult = null
        // Restores the full 15 s and 10 s deadlines that earlier ticks may have shortened.
        totalTimeoutMs = 15000L
        rewardTimeoutMs = 10000L
        interstitialRequested = false
        totalTimer?.cancel()
        totalTimer = null
        rewardTimer?.cancel()
        rewardTimer = null
        AppLogUtils.log("ProcessProgress", "重置工具类信息")
    }

    fun setResultStatus(status: EnumAdModel.AdsResultStatus) {
        resultStatus = status
    }

    /**
     * Ends the current run's waiting: removes the PL load timer, cancels both deadlines and clears
     * isAdShowing. Every terminal callback calls it.
     */
    fun stopLoading(msg: String) {
        AdLoadingUtils.removePlLoadTimer(msg)
        totalTimer?.cancel()
        totalTimer = null
        rewardTimer?.cancel()
        rewardTimer = null
        isAdShowing = false
        AppLogUtils.log("ProcessProgress", "停止加载广告:::$msg")
    }

    /**
     * Falls back to the PL interstitial. If it is not configured and no rewarded ad is still
     * loading, it fails at once through its own callback; if a rewarded ad is still loading,
     * nothing happens. Otherwise it shows an interstitial that has already loaded, starts a load
     * when the mode is LOAD_ERROR or FREE, and in any other state only attaches the callback.
     */
    fun showInterstitialAd() {
        if (interstitialRequested) {
            AppLogUtils.log("ProcessProgress", "已经加载过插页了")
            return
        }
        interstitialRequested = true
        this.isAdShowing = true
        val interstitialCallback = object : OnAdsLoadCallback {
            override fun onAdsLoadStart() {
                AppLogUtils.log("ProcessProgress", "插页广告加载超时")
            }

            override fun onAdsErrorCode(errorCode: Int) {
                AppLogUtils.log("ProcessProgress", "插页广告T1国家的次数:::$errorCode")
            }

            override fun onAdsLoaded(adsResult: AdsConfigBean, isLoaded: Boolean, loadTime: Long) {
                stopLoading("插页广告播放成功，停止加载")
                // isLoaded decides between SUCCESS and FAILED; the timers are already stopped
                // either way.
                if (isLoaded) {
                    setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
                } else {
                    setResultStatus(EnumAdModel.AdsResultStatus.FAILED)
                }
                AppLogUtils.log(
                    "ProcessProgress",
                    "插页广告播放成功，当前状态为:::" + resultStatus + ",回调是否为空:::" + (loadCallback == null)
                )

                loadCallback?.onAdsLoaded(adsResult, isLoaded, loadTime)
            }

            override fun onAdsClosed() {
                setResultStatus(EnumAdModel.AdsResultStatus.SHOW)
                stopLoading("插页广告播放完成，停止加载")
                loadCallback?.onAdsClosed()
                AppLogUtils.log("ProcessProgress", "插页广告展示成功")

            }

            override fun onFailed(error: String) {
                // False here means the run already ended through stopLoading, reset, destroy or
                // timeout, so a late failure is ignored.
                if (!isAdShowing) {
                    AppLogUtils.log("ProcessProgress", "插页广告展示失败，但是广告正在播放中")
                    //广告正在播放中不在加载其他广告
                    return
                }
                //T1国家在免费次数内，使用免费能力
                if (Global.getInstance().userInfo?.countryType == 1) {
                    // The counter is shared with the timeout path, but the limit here is 6: counts
                    // 0 through 6 give seven free passes, and at 7 the failure goes to the caller.
                    // With a count of 3, an interstitial failure still passes while a timeout
                    // would already fail.
                    val errorCount = LocalDataUtils.getInt(0, "ads_failed_count")
                    if (errorCount <= 6) {
                        AppLogUtils.log("ProcessProgress", "T1国家加载失败，但是在免费次数中:::$errorCount")
                        setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
                        loadCallback?.onAdsErrorCode(errorCount)
                        LocalDataUtils.put(
                            errorCount + 1,
                            "ads_failed_count"
                        )
                    } else {
                        AppLogUtils.log(
                            "ProcessProgress",
                            "T1国家加载失败，但是不在免费次数中:::$errorCount"
                        )
                        totalTimer?.cancel()
                        totalTimer = null
                        setResultStatus(EnumAdModel.AdsResultStatus.FAILED)
                        loadCallback?.onFailed(error)
                    }
                } else {
                    totalTimer?.cancel()
                    totalTimer = null
                    setResultStatus(EnumAdModel.AdsResultStatus.FAILED)
                    loadCallback?.onFailed(error)
                    AppLogUtils.log("ProcessProgress", "不是T1国家插页加载失败")
                }
                // Reached by every branch except the early return, so the deadlines stop even
                // after a free pass.
                stopLoading("插页广告失败了，停止加载")
            }
        }
        val tag = AdLoadingUtils.LOG_TAG
        // Marks the shared loader as serving the enhance scene before any show or load call.
        AdLoadingUtils.isEnhanceScene = true
        val interstitialMode: AdLoadMode<*> = AdLoadingUtils.plInterstitialMode
        if (interstitialMode.state == EnumAdModel.AdLoadState.UN_CONFIG) {
            AppLogUtils.log(tag, "showInterstitialAd4Enhance---插页广告未配置")
            // When a rewarded ad is still loading, the method returns without failing, leaving the
            // rewarded result or the total timeout to end the run.
            if (AdLoadingUtils.admobRewardMode.state != EnumAdModel.AdLoadState.LOADING
                && AdLoadingUtils.plRewardMode.state != EnumAdModel.AdLoadState.LOADING
            ) {
                AppLogUtils.log(tag, "showInterstitialAd4Enhance---插页广告未配置,且没有在加载的激励广告")
                AppLogUtils.log("调试广告", "插页广告未配置,且没有在加载的激励广告")
                interstitialCallback.onFailed(interstitialMode.error)
                return
            }
        } else if (interstitialMode.state != EnumAdModel.AdLoadState.UN_CONFIG) {
            AppLogUtils.log(tag, "showInterstitialAd4Enhance---加载/播放PL插页广告")
            // purposeValue is fixed to ENHANCE.value, so purpose always resolves to ENHANCE here.
            val purposeValue = EnumAdModel.AdLoadPurposeValue.ENHANCE.value
            interstitialMode.isPreload = false
            interstitialMode.purpose = if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                EnumAdModel.AdLoadPurpose.ENHANCE
            } else {
                EnumAdModel.AdLoadPurpose.DOWNLOAD
            }
            interstitialMode.onAdsStateCallback = interstitialCallback
            if (interstitialMode.state == EnumAdModel.AdLoadState.LOAD_SUCCESS) {
                interstitialMode.isPreload = false
                AppLogUtils.log(tag, "showGgInterstitialAd---Admob插页未加载成功，播放PL插页")
                AdLoadingUtils.displayPlInsertAd(purposeValue)
                return
            }
            // Any state other than LOAD_ERROR or FREE, such as LOADING, returns with only the
            // callback and purpose updated; a new load starts only from those two states.
            if (interstitialMode.state != EnumAdModel.AdLoadState.LOAD_ERROR
                && interstitialMode.state != EnumAdModel.AdLoadState.FREE
            ) {
                return
            }
            interstitialMode.purpose = if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                EnumAdModel.AdLoadPurpose.ENHANCE
            } else {
                EnumAdModel.AdLoadPurpose.DOWNLOAD
            }
            AppLogUtils.log(tag, "showGgInterstitialAd---加载PL插页")
            AdLoadingUtils.loadAd(interstitialMode, "showPlInterstitialAd_2")
        }
    }

    /**
     * Starts a run: clears old timers, sets LOADING, arms both deadlines, then asks AdLoadingUtils
     * for the AdMob and PL rewarded ads.
     */
    fun showRewardedAd() {
        totalTimer?.cancel()
        totalTimer = null
        rewardTimer?.cancel()
        rewardTimer = null
        setResultStatus(EnumAdModel.AdsResultStatus.LOADING)
        isAdShowing = true
        // Re-allows the interstitial fallback for this run.
        interstitialRequested = false
        AppLogUtils.log("ProcessProgress", "开始加载激励广告")
        // The deadline uses whatever totalTimeoutMs holds: 15000 unless a previous run's ticks
        // shortened it.
        totalTimer = object : CountDownTimer(totalTimeoutMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                totalTimeoutMs = millisUntilFinished
                AppLogUtils.log("ProcessProgress", "总定时器进度:::" + (millisUntilFinished / 1000))
            }

            override fun onFinish() {
                AppLogUtils.log("ProcessProgress", "15s广告都加载完毕了，返回超时")
                val mAdsResult = AdsResultBean(
                    EnumAdModel.AdSource.ADMOB.value,
                    EnumAdModel.AdType.REWARD.value,
                    adUnitId,
                    adPlacement,
                    "",
                    "",
                    EnumAdModel.AdPlayStatus.OVERTIME.value,
                    EnumAdModel.AdPosition.ENHANCE.value,
                    "加载超时跳转VIP页面",
                    requestTag,
                    requestId.toString(),
                    0L
                )
                AdLoadingUtils.removePlLoadTimer("广告超时")
                totalTimer?.cancel()
                totalTimer = null
                // Clearing isAdShowing makes later rewarded or interstitial failures return early.
                isAdShowing = false
                //T1国家在免费次数内，使用免费能力
                if (Global.getInstance().userInfo?.countryType == 1) {
                    // Timeout free passes allow counts 0 and 1 only. At count 2 the timeout is
                    // reported and the caller gets onAdsLoadStart. Interstitial free passes
                    // advance the same counter.
                    val errorCount = LocalDataUtils.getInt(0, "ads_failed_count")
                    if (errorCount <= 1) {
                        setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
                        loadCallback?.onAdsErrorCode(errorCount)
                        LocalDataUtils.put(
                            errorCount + 1,
                            "ads_failed_count"
                        )
                        return
                    } else {
                        setResultStatus(EnumAdModel.AdsResultStatus.FAILED)
                        // Posts the OVERTIME result on EventBus and records enhance_ad_timeout
                        // before notifying the caller.
                        EventBus.getDefault()
                            .post(MessageEvent(MessageEvent.MESSAGE_REPORT_AD_RESULT, 0, mAdsResult))
                        ReportUtils.reportEvent("enhance_ad_timeout")
                        loadCallback?.onAdsLoadStart()
                    }
                } else {
                    setResultStatus(EnumAdModel.AdsResultStatus.FAILED)
                    EventBus.getDefault()
                        .post(MessageEvent(MessageEvent.MESSAGE_REPORT_AD_RESULT, 0, mAdsResult))
                    ReportUtils.reportEvent("enhance_ad_timeout")
                    loadCallback?.onAdsLoadStart()
                }
            }
        }
        totalTimer?.start()
        rewardTimer = object : CountDownTimer(rewardTimeoutMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                rewardTimeoutMs = millisUntilFinished
                AppLogUtils.log("ProcessProgress", "10s定时器进度:::" + (millisUntilFinished / 1000))
            }

            // Hands over to the interstitial while totalTimer keeps counting, so in a default run
            // the fallback gets the remaining 5 s.
            override fun onFinish() {
                rewardTimer?.cancel()
                rewardTimer = null
                AppLogUtils.log("ProcessProgress", "10s定时器结束，开始加载插页广告")
                showInterstitialAd()
            }
        }
        rewardTimer?.start()
        // Replaces any previous report listener with one that reports for this run.
        AdLoadingUtils.reportCallback = object : AdsReportCallback {
            override val adUtils = this@ProcessAdUtils
        }
        val rewardedCallback = object : OnAdsLoadCallback {
            override fun onAdsLoadStart() {
                AppLogUtils.log("ProcessProgress", "激励广告展示超时")
            }

            override fun onAdsErrorCode(errorCode: Int) {
                AppLogUtils.log("ProcessProgress", "T1国家超时:::$errorCode")
            }

            override fun onAdsLoaded(
                adsConfigBean: AdsConfigBean,
                isLoaded: Boolean,
                loadTime: Long
            ) {
                stopLoading("激励广告播放完成，停止加载:::" + isLoaded)
                if (isLoaded) {
                    setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
                } else {
                    setResultStatus(EnumAdModel.AdsResultStatus.FAILED)
                }
                AppLogUtils.log("ProcessProgress", "激励广告播放成功，当前状态为:::" + resultStatus)
                loadCallback?.onAdsLoaded(adsConfigBean, isLoaded, loadTime)
            }

            override fun onAdsClosed() {
                AppLogUtils.log("ProcessProgress", "激励广告展示成功")
                setResultStatus(EnumAdModel.AdsResultStatus.SHOW)
                stopLoading("激励广告显示,停止加载其他广告")
                loadCallback?.onAdsClosed()
            }

            override fun onFailed(error: String) {
                // FAILED is recorded even when the failure is then ignored.
                setResultStatus(EnumAdModel.AdsResultStatus.FAILED)
                if (!isAdShowing) {
                    AppLogUtils.log("ProcessProgress", "激励广告展示失败，并且广告不在展示中")
                    return
                }
                // Stops the 10 s deadline so its onFinish does not also call showInterstitialAd;
                // interstitialRequested would block a second call anyway.
                rewardTimer?.cancel()
                rewardTimer = null
                AppLogUtils.log("ProcessProgress", "激励广告展示失败，开始加载插页广告")
                showInterstitialAd()
            }
        }
        val tag = AdLoadingUtils.LOG_TAG
        val plRewardMode: AdLoadMode<*> = AdLoadingUtils.plRewardMode
        AdLoadingUtils.isForDownload = false
        AppLogUtils.log("DownloadImageUtils", "showRewardedAd4Enhance0---false")
        AdLoadingUtils.isEnhanceScene = true
        // This run waits for its ad, so the display methods show the one that loads for it.
        AdLoadingUtils.pendingShow = true
        val admobRewardMode: AdLoadMode<*> = AdLoadingUtils.admobRewardMode
        // With neither rewarded source configured, the failure callback runs immediately. Because
        // isAdShowing is already true, the run falls straight through to the interstitial.
        if (admobRewardMode.state == EnumAdModel.AdLoadState.UN_CONFIG
            && plRewardMode.state == EnumAdModel.AdLoadState.UN_CONFIG
        ) {
            AppLogUtils.log("调试广告", "展示激励广告时，没有配置吉利广告")
            rewardedCallback.onFailed(admobRewardMode.error)
            AppLogUtils.log(tag, "showRewardedAd4Enhance---激励广告未配置")
            return
        }
        if (admobRewardMode.state != EnumAdModel.AdLoadState.UN_CONFIG) {
            AppLogUtils.log(tag, "showRewardedAd4Enhance---加载/展示Admob激励")
            val purposeValue = EnumAdModel.AdLoadPurposeValue.ENHANCE.value
            admobRewardMode.onAdsStateCallback = rewardedCallback
            admobRewardMode.purpose = if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                EnumAdModel.AdLoadPurpose.ENHANCE
            } else {
                EnumAdModel.AdLoadPurpose.DOWNLOAD
            }
            // An AdMob ad that has already loaded is shown directly, or ordered against a ready PL
            // ad by showRewardedByPriority.
            if (admobRewardMode.state == EnumAdModel.AdLoadState.LOAD_SUCCESS) {
                admobRewardMode.isPreload = false
                if (plRewardMode.state == EnumAdModel.AdLoadState.LOAD_SUCCESS) {
                    AppLogUtils.log(tag, "showGgRewardedAd---pl广告加载成功，判断顺序")
                    AdLoadingUtils.showRewardedByPriority(purposeValue, rewardedCallback)
                } else {
                    AppLogUtils.log(tag, "showGgRewardedAd---pl广告未加载，播放admob激励")
                    AdLoadingUtils.displayAdmobRewardedAd(purposeValue)
                }
            } else if (admobRewardMode.state != EnumAdModel.AdLoadState.LOAD_ERROR
                && admobRewardMode.state != EnumAdModel.AdLoadState.FREE
            ) {
                // In states other than LOAD_SUCCESS, LOAD_ERROR or FREE, only LOADING gets preload
                // and purpose updated; no new load is started.
                if (admobRewardMode.state == EnumAdModel.AdLoadState.LOADING) {
                    admobRewardMode.isPreload = false
                    admobRewardMode.purpose = if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                        EnumAdModel.AdLoadPurpose.ENHANCE
                    } else {
                        EnumAdModel.AdLoadPurpose.DOWNLOAD
                    }
                }
            } else {
                // LOAD_ERROR or FREE: a fresh non-preload AdMob load starts for the enhance
                // purpose.
                AdLoadingUtils.isForDownload = false
                AppLogUtils.log("DownloadImageUtils", "showRewardedAd4Enhance1---false")
                admobRewardMode.isPreload = false
                admobRewardMode.purpose = if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                    EnumAdModel.AdLoadPurpose.ENHANCE
                } else {
                    EnumAdModel.AdLoadPurpose.DOWNLOAD
                }
                AdLoadingUtils.loadAd(admobRewardMode, "showGgRewardedAd_2")
            }
        }
        // The PL rewarded ad is requested even when AdMob is configured, but only after a delay.
        if (plRewardMode.state != EnumAdModel.AdLoadState.UN_CONFIG) {
            AdLoadingUtils.delayLoadPlReward = true
            val systemInfo: NewSystemInfoBean? = AppLocalDataUtils.getSystemInfo()
            // The delay is adLazyDownLoadTime seconds, or 10 when the system info or field is
            // null. A value of 10 becomes 10000 ms, the same as the default rewarded deadline.
            val lazyTime = systemInfo?.adLazyDownLoadTime ?: 10
            val delay = (lazyTime * 1000).toLong()
            AppLogUtils.log(tag, "showRewardedAd4Enhance---延迟时间为:::$delay")
            // 延迟结束后加载PL激励广告
            val lazyLoadRunnable = Runnable {
                AppLogUtils.log(AdLoadingUtils.LOG_TAG, "showRewardedAd4Enhance---延迟加载PL激励:::$delay")
                // Reads plRewardMode again when the runnable runs and attaches the callback only
                // then.
                AdLoadingUtils.plRewardMode.onAdsStateCallback = rewardedCallback
                AdLoadingUtils.loadAd(AdLoadingUtils.plRewardMode, "showPlRewardedAd")
            }
            // The runnable is kept on AdLoadingUtils as well as posted to its handler.
            AdLoadingUtils.plLoadTimerTask = lazyLoadRunnable
            AdLoadingUtils.mainHandler.postDelayed(lazyLoadRunnable, delay)
        }
    }

    /** The task's type and id under the names the processing screen sets them by; they go into the timeout report. */
    var aiType: Int
        get() = requestId
        set(value) {
            requestId = value
        }

    var aiId: String
        get() = requestTag
        set(value) {
            requestTag = value
        }

    /** Sets the listener that receives the ad load events; null detaches it. */
    fun setListener(listener: OnAdsLoadCallback?) {
        loadCallback = listener
    }

    /**
     * Whether this run shows an ad before its upload: none for a member with ad-free uses left,
     * whose finished task opens its result without one, as the enhance's ad check has it.
     */
    fun prepareAds(): Boolean = !(AppLocalDataUtils.isCurrentVip() && AppLocalDataUtils.hasFreeAdsTimes())

    /** Releases the ad callbacks and timers, as when the page is destroyed. */
    fun release() = onPageDestroy()
}

/**
 * The report listener of one enhance run's ads: adUtils gives the run's ad unit, placement and
 * request id for each reported result, and keeps a cancelled one.
 */
interface AdsReportCallback : OnAdsReportDataCallback {
    val adUtils: ProcessAdUtils
}
