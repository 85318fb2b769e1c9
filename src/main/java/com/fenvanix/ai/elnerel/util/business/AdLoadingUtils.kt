/*
 * Manages rewarded and interstitial ads from two SDKs (Google Mobile Ads and PAG), plus the banner
 * configs that createBannerAd hands to BannerAdUtils. resetData runs once: it sorts the server ad
 * configs into per-kind lists, merges them with cached lists, and stores the result on three
 * shared AdLoadMode objects. loadAd then tries a mode's ad units one by one until one loads. On
 * success the loader moves that unit to the head of the list and calls the matching display
 * method. A display method shows the ad only when pendingShow allows it; otherwise it just marks
 * the mode as a preload. When a shown ad is dismissed, the code reports the result, tells the
 * caller's callback and calls reloadAd to refill the cache. All state lives in this singleton, so
 * callers must set activityRef and a mode's onAdsStateCallback before they load or show.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.fenvanix.ai.elnerel.bean.AdLoadMode
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * A process-wide singleton, so the three AdLoadMode objects, pendingShow, rewardEarned and the
 * banner configs are shared by every screen. The mainHandler field is created on the looper of the
 * thread that first touches this object, and the `!!` throws if that thread has no Looper.
 */
object AdLoadingUtils {

    const val LOG_TAG = "AdLoadingUtils"

    // 当前活动的 Activity 弱引用，用于广告展示
    var activityRef: WeakReference<Activity>? = null
    //广告状态回调 报告状态回调
    var reportCallback: AdsReportCallback? = null

    // 标记用户是否获得奖励
    var rewardEarned = false

    //定时加载引用
    val mainHandler = Handler(Looper.myLooper()!!)

    // 是否需要手动展示广告
    var pendingShow = false

    //admob横幅广告配置
    var admobBannerConfig: AdsConfigBean? = null

    //pl横幅广告配置
    var plBannerConfig: AdsConfigBean? = null

    //数据是否初始化过
    var dataInitialized = false

    //增强：admob激励广告
    val admobRewardMode = AdLoadMode<Any>(
        type = EnumAdModel.AdDetailType.ADMOB_REWARD,
        purpose = EnumAdModel.AdLoadPurpose.ENHANCE
    )

    //增强：pl激励广告
    val plRewardMode = AdLoadMode<Any>(
        type = EnumAdModel.AdDetailType.PL_REWARD,
        purpose = EnumAdModel.AdLoadPurpose.ENHANCE
    )

    //增强：pl插页广告
    val plInterstitialMode = AdLoadMode<Any>(
        type = EnumAdModel.AdDetailType.PL_INTERSTITIAL,
        purpose = EnumAdModel.AdLoadPurpose.ENHANCE
    )

    //延迟加载pl
    var delayLoadPlReward = false

    //定时加载
    var plLoadTimerTask: Runnable? = null

    // 当前广告是否用于下载，以及是否在增强任务场景
    var isForDownload = false
    var isEnhanceScene = false

    //重置所有广告数据
    fun resetData(adsList: List<AdsConfigBean>) {
        // Later calls with a new list are ignored for the life of the process, so configs fetched
        // again from the server never replace what the first call set up.
        if (dataInitialized) {
            AppLogUtils.log(LOG_TAG, "resetData--已经设置过数据了，不要再设置了")
            return
        }

        // The flag is set before any work is done, so a call made from inside the loads started
        // below cannot run the setup a second time.
        dataInitialized = true

        AppLogUtils.log(LOG_TAG, "resetData---第一次设置数据，设置之后是否设置过::::true")

        // The banner list is never filled; banner configs go straight into admobBannerConfig and
        // plBannerConfig, and if several banners match, the last one in adsList wins.
        val admobBannerAds = mutableListOf<AdsConfigBean>()
        val admobRewardedAds = arrayListOf<AdsConfigBean>()
        val admobInsertAds = arrayListOf<AdsConfigBean>()
        val plRewardedAds = arrayListOf<AdsConfigBean>()
        val plInsertAds = arrayListOf<AdsConfigBean>()

        // Configs are skipped unless their status equals AdStatus.OPEN and their platform field
        // equals 1, so closed units never reach any loader.
        adsList.forEach { bean ->
            if (bean.status != EnumAdModel.AdStatus.OPEN.value) {
                return@forEach
            }
            if (bean.platform != 1) {
                return@forEach
            }
            // Configs with any other source or ad type fall through both `when` blocks and are
            // dropped without a log entry.
            when (bean.adsourcetype) {
                EnumAdModel.AdSource.ADMOB.value -> {
                    when (bean.adtype) {
                        EnumAdModel.AdType.INTERSTITIAL.value -> {
                            admobInsertAds.add(bean)
                        }

                        EnumAdModel.AdType.REWARD.value -> {
                            admobRewardedAds.add(bean)
                        }

                        EnumAdModel.AdType.BANNER.value -> {
                            admobBannerConfig = bean
                        }
                    }
                }

                EnumAdModel.AdSource.PANG_LE.value -> {
                    when (bean.adtype) {
                        EnumAdModel.AdType.INTERSTITIAL.value -> {
                            plInsertAds.add(bean)
                        }

                        EnumAdModel.AdType.REWARD.value -> {
                            plRewardedAds.add(bean)
                        }

                        EnumAdModel.AdType.BANNER.value -> {
                            plBannerConfig = bean
                        }
                    }
                }
            }
        }

        AppLogUtils.log(LOG_TAG, "激励广告数量:::" + admobRewardedAds.size)
        AppLogUtils.log(LOG_TAG, "插页广告数量:::" + admobInsertAds.size)
        AppLogUtils.log(LOG_TAG, "PL激励广告数量:::" + plRewardedAds.size)
        AppLogUtils.log(LOG_TAG, "PL插页广告数量:::" + plInsertAds.size)

        // These are the lists saved by loadAdByMode on an earlier run, read back under the same
        // keys that loadAdByMode writes.
        val admobRewardedTemp =
            AppLocalDataUtils.loadList(AdsConfigBean::class.java, "ads_google_reward")
        AppLocalDataUtils.loadList(AdsConfigBean::class.java, "ads_google_insert")
        val plRewardedTemp =
            AppLocalDataUtils.loadList(AdsConfigBean::class.java, "ads_pl_reward")
        val plInsertTemp =
            AppLocalDataUtils.loadList(AdsConfigBean::class.java, "ads_pl_insert")

        // The modes are marked as preloads before their configs are set, so any load started from
        // this setup only caches an ad and never shows one.
        admobRewardMode.isPreload = true
        plRewardMode.isPreload = true
        plInterstitialMode.isPreload = true

        // The cached list goes in as the first argument and is changed in place, and the fresh
        // server list is the second argument.
        loadAdByMode(admobRewardMode, admobRewardedTemp, admobRewardedAds)
        loadAdByMode(plRewardMode, plRewardedTemp, plRewardedAds)
        loadAdByMode(plInterstitialMode, plInsertTemp, plInsertAds)
    }

    //抽象广告加载逻辑：plAds 为缓存的配置，plTemp 为最新下发的配置
    fun loadAdByMode(
        mode: AdLoadMode<*>,
        plAds: MutableList<AdsConfigBean>,
        plTemp: ArrayList<AdsConfigBean>
    ) {
        //根据类型设置对应变量
        val key = when (mode) {
            // The mode is matched against the three shared instances to pick the cache key, and
            // any other mode falls back to the Google rewarded key.
            admobRewardMode -> "ads_google_reward"
            plRewardMode -> "ads_pl_reward"
            plInterstitialMode -> "ads_pl_insert"
            else -> "ads_google_reward"
        }

        //删除掉已经没存在的广告配置
        plAds.toList().forEach { bean1 ->
            val hadUse = plTemp.any { bean2 ->
                bean2.adunitid == bean1.adunitid
            }
            // A cached unit is kept only if its adunitid still appears in the server list, so
            // units the server stopped sending are dropped from the cache.
            if (!hadUse) {
                plAds.remove(bean1)
            }
        }

        //plAds 里面不存在的元素，优先插入在头部
        val plAdsSnapshot = plAds.toList()
        // The fresh list is walked in reverse and each new unit is inserted at index 0, so new
        // units end up at the head in server order. Example: cached [A,B,C] and fresh [B,D,E]
        // first prune to [B]; then E is inserted to give [E,B], then D gives [D,E,B], and B is
        // already present, so the result is [D,E,B].
        plTemp.reversed().forEach { bean1 ->
            val hadUse = plAdsSnapshot.any { bean2 ->
                bean2.adunitid == bean1.adunitid
            }
            if (!hadUse) {
                plAds.add(0, bean1)
            }
        }

        // The merged list is saved and becomes the mode's live adConfigs list itself, not a copy,
        // so later reordering by the loaders changes this same list.
        AppLogUtils.log(LOG_TAG, "$key---${plAds.size}")

        //保存ads数据到缓存
        AppLocalDataUtils.saveList(key, plAds)

        //设置配置数据
        mode.adConfigs = plAds

        //当无广告时，修正状态为未设置配置
        if (plAds.isEmpty()) {
            // With no units left, the mode is set to the not-configured state, which reloadAd also
            // uses when it has no configs.
            mode.setUnConfig()
        }
    }

    /*========================================广告流程======================================*/
    fun incrementAdWatchCount(){
        // A stored counter is incremented up to 7 and then never changes again. Reads of 0 through
        // 6 increment it, and a value of 7 fails the `<= 6` check.
        val es = "ad_watch_finish_"
        val currentCount = LocalDataUtils.getInt(0, "ad_watch_count")
        if (currentCount <= 6) {
            val newCount = currentCount + 1

            // 上报里程碑事件
            if (newCount == 1 || newCount == 3 || newCount == 7) {
                ReportUtils.reportEvent(es + newCount, true)
            }

            // 更新计数
            LocalDataUtils.put(newCount, "ad_watch_count")
        }
    }


    //显示激励广告
    fun displayAdmobRewardedAd(purposeValue: Int) {
        // A show for enhance goes ahead only if pendingShow is set, and the flag is cleared right
        // away so this load is shown at most once. Without the flag, the loaded ad stays cached
        // and the mode is marked as a preload.
        if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
            AppLogUtils.log("是否等待广告", "$pendingShow")
            if (!pendingShow) {
                admobRewardMode.isPreload = true
                return
            } else {
                pendingShow = false
            }
        } else if (purposeValue == EnumAdModel.AdLoadPurposeValue.DOWNLOAD.value) {
            // For download the ad is never shown here; it is only kept as a preload. Purpose
            // values other than enhance and download pass both checks and reach the show below.
            admobRewardMode.isPreload = true
            return
        }

        rewardEarned = false
        (admobRewardMode.adData as RewardedAd).run {
            setOnPaidEventListener {
                AppLogUtils.log("admob广告收益", "admob激励广告收益:::${it.valueMicros}")
            }
            // If the Activity has been released, nothing is shown, but the content callback below
            // is still attached. The reward marks the watch as finished for the dismiss callback.
            activityRef?.get()?.let { it1 -> show(it1) { rewardEarned = true } }
        }

        AppLogUtils.log("是否等待广告", "展示广告")

        val rewardedAd = admobRewardMode.adData as RewardedAd
        rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                ReportUtils.reportEvent("admob_rewarded_click", true)
            }

            /**
             * 广告消失
             */
            override fun onAdDismissedFullScreenContent() {
                AppLogUtils.log(LOG_TAG, "setRewardedAdListener---${if (rewardEarned) "激励播放完成" else "激励播放中断"}")
                AppLogUtils.log("DownloadImageUtils", "showRewardedAd4Enhance4---$rewardEarned")
                // The SDK response id is stored as the aduuid of adConfigs[0], the unit that
                // onAdLoaded moved to the head, so the callback and the report carry the served
                // ad's id.
                val aduuid = rewardedAd.responseInfo.responseId
                admobRewardMode.adConfigs[0].aduuid = aduuid
                //广告完成显示回调
                admobRewardMode.onAdsStateCallback?.onAdsLoaded(
                    admobRewardMode.adConfigs[0],
                    rewardEarned,
                    admobRewardMode.requestDuration
                )

                //上报广告播放状态
                if (rewardEarned) {
                    // A completed watch sends the general, rewarded and admob-specific finish
                    // events, then the purpose-specific ones, and then increments the milestone
                    // counter.
                    ReportUtils.reportEvent("ad_watch_finish")
                    ReportUtils.reportEvent("ad_watch_finish_rewarded")
                    ReportUtils.reportEvent("ad_watch_finish_rewarded_admob")
                    if (admobRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                        ReportUtils.reportEvent("ad_watch_finish_download")
                        ReportUtils.reportEvent("ad_watch_finish_download_admob")
                    } else if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                        ReportUtils.reportEvent("ad_watch_finish_enhance")
                    }
                    incrementAdWatchCount()
                } else {
                    // An interrupted watch sends the cancel events instead, split by purpose the
                    // same way as the finish events.
                    ReportUtils.reportEvent(
                        "ad_show_user_cancel"
                    )

                    if (admobRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                        ReportUtils.reportEvent(
                            "ad_show_download_user_cancel"
                        )
                    } else if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                        ReportUtils.reportEvent(
                            "ad_show_enhance_user_cancel"
                        )
                    }
                }
                // The same outcome also goes to reportAdResult as COMPLETE or CANCEL, and then
                // reloadAd starts a preload so a new ad is cached for the next show.
                reportAdResult(
                    admobRewardMode.adConfigs[0],
                    if (rewardEarned) EnumAdModel.AdPlayStatus.COMPLETE.value else EnumAdModel.AdPlayStatus.CANCEL.value,
                    admobRewardMode.purpose,
                    "",
                    admobRewardMode.requestDuration
                )

                //默认刷新广告缓存
                reloadAd(admobRewardMode, "setRewardedAdListener_onAdDismissedFullScreenContent")
            }

            /**
             * 广告展示失败
             */
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppLogUtils.log(LOG_TAG, "setRewardedAdListener--激励广告展示失败")

                AppLogUtils.log("调试广告", "激励广告onAdFailedToShowFullScreenContent")

                // On a show failure the caller gets onFailed with the SDK error text, and no
                // reload is started from this path.
                admobRewardMode.onAdsStateCallback?.onFailed(adError.toString())

                if (admobRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                    ReportUtils.reportEvent("ad_show_failed_download")
                    ReportUtils.reportEvent("ad_show_failed_download_admob")
                } else if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                    ReportUtils.reportEvent("ad_show_failed_enhance")
                }
            }

            /**
             * 广告展示成功
             */
            override fun onAdShowedFullScreenContent() {
                AppLogUtils.log(LOG_TAG, "setRewardedAdListener--播放激励广告")
                // Once the ad is on screen, pendingShow is cleared, and the caller hears
                // onAdsClosed, which here means that the waiting phase has ended.
                if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                    pendingShow = false
                }
                admobRewardMode.onAdsStateCallback?.onAdsClosed()
            }
        })
    }

    //显示激励广告
    fun displayPlRewardedAd(purposeValue: Int) {
        // Same gating as the admob method, except that any purpose other than enhance only marks a
        // preload and returns, so download never shows a PAG rewarded ad here.
        if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
            AppLogUtils.log(LOG_TAG, "displayPlRewardedAd4Enhance---不是在等待的情况下(增强):::$pendingShow")
            if (!pendingShow) {
                plRewardMode.isPreload = true
                return
            }
            pendingShow = false
            AppLogUtils.log(
                LOG_TAG,
                "displayPlRewardedAd4Enhance---开始展示:::${purposeValue}:::false:::false"
            )
        } else {
            AppLogUtils.log(LOG_TAG, "displayPlRewardedAd4Enhance---不是在等待的情况下(下载):::false")
            plRewardMode.isPreload = true
            return
        }

        rewardEarned = false
        (plRewardMode.adData as PAGRewardedAd).run {

            setAdInteractionListener(object : PAGRewardedAdInteractionListener {
                override fun onAdShowed() {
                }

                override fun onAdClicked() {
                    AppLogUtils.log(LOG_TAG, "setPLRewardedAdListener---点击了")

                    ReportUtils.reportEvent("pangle_rewarded_click", true)
                }

                /** 广告消失 */
                override fun onAdDismissed() {
                    AppLogUtils.log(LOG_TAG, "rewardWatchComplete---${if (rewardEarned) "激励播放完成" else "激励播放中断"}")
                    AppLogUtils.log("DownloadImageUtils", "rewardWatchComplete---${if (rewardEarned) "激励播放完成" else "激励播放中断"}")
                    // The PAG path records an empty aduuid for the head config, because no
                    // response id is read from this SDK.
                    plRewardMode.adConfigs[0].aduuid = ""

                    //广告完成显示回调
                    plRewardMode.onAdsStateCallback?.onAdsLoaded(
                        plRewardMode.adConfigs[0],
                        rewardEarned,
                        plRewardMode.requestDuration
                    )

                    //上报广告播放状态
                    if (rewardEarned) {
                        ReportUtils.reportEvent("ad_watch_finish")
                        ReportUtils.reportEvent("ad_watch_finish_rewarded")
                        ReportUtils.reportEvent("ad_watch_finish_rewarded_pl")

                        if (plRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                            ReportUtils.reportEvent("ad_watch_finish_download")
                            ReportUtils.reportEvent("ad_watch_finish_download_pl")
                        } else {
                            ReportUtils.reportEvent("ad_watch_finish_enhance")
                        }
                    } else {
                        ReportUtils.reportEvent(
                            "ad_show_user_cancel"
                        )

                        if (plRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                            ReportUtils.reportEvent(
                                "ad_show_download_user_cancel"
                            )
                        } else {
                            ReportUtils.reportEvent(
                                "ad_show_enhance_user_cancel"
                            )
                        }
                    }

                    // The completion or cancel is reported, and then a preload refills the PAG
                    // rewarded cache.
                    reportAdResult(
                        plRewardMode.adConfigs[0],
                        if (rewardEarned) EnumAdModel.AdPlayStatus.COMPLETE.value else EnumAdModel.AdPlayStatus.CANCEL.value,
                        plRewardMode.purpose,
                        "",
                        plRewardMode.requestDuration
                    )

                    //默认刷新广告缓存
                    reloadAd(plRewardMode, "rewardWatchComplete:::$rewardEarned")
                }

                override fun onUserEarnedReward(item: PAGRewardItem) {
                    // The reward flag and the milestone counter are updated as soon as the SDK
                    // grants the reward, before the ad is dismissed.
                    rewardEarned = true
                    incrementAdWatchCount()
                    AppLogUtils.log("onUserEarnedReward", item.rewardName + "---" + item.rewardAmount)

                    AppLogUtils.log("DownloadImageUtils", "showRewardedAd4Enhance5---$rewardEarned")
                    AppLogUtils.log(LOG_TAG, "setPLRewardedAdListener---播放完成")
                }

                override fun onUserEarnedRewardFail(code: Int, errorMsg: String) {
                    // A failed reward grant resets the shared flag, so onAdDismissed reports a
                    // cancel.
                    rewardEarned = false
                    AppLogUtils.log("DownloadImageUtils", "showRewardedAd4Enhance6---$rewardEarned")

                    AppLogUtils.log(LOG_TAG, "setPLRewardedAdListener---播放取消")
                }

            })

            // pendingShow was already cleared above; it is cleared again here, just before the
            // show.
            when (purposeValue) {
                EnumAdModel.AdLoadPurposeValue.ENHANCE.value -> {
                    pendingShow = false
                    AppLogUtils.log(LOG_TAG, "setPLRewardedAdListener---播放激励广告(增强):::false")
                }

                EnumAdModel.AdLoadPurposeValue.DOWNLOAD.value -> {
                    AppLogUtils.log(LOG_TAG, "setPLRewardedAdListener---播放激励广告(下载):::false")
                }
            }
            AppLogUtils.log(LOG_TAG, "setPLRewardedAdListener---回调是否为空:::${plRewardMode.onAdsStateCallback==null}")
            // The caller's onAdsClosed fires before show is called, so the caller leaves its
            // waiting state even if no Activity is available to show the ad.
            plRewardMode.onAdsStateCallback?.onAdsClosed()

            activityRef?.get()?.let { it1 -> show(it1) }
        }
    }

    //显示插页互动广告
    fun displayPlInsertAd(purposeValue: Int) {
        AppLogUtils.log(LOG_TAG, "displayPlInsertAd:::pl插页--mWaitToShowForDownload:::false")
        // Interstitials follow the same gating: only enhance with pendingShow set goes on to show,
        // and everything else is marked as a preload.
        if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
            if (!pendingShow) {
                plInterstitialMode.isPreload = true
                return
            }
            pendingShow = false
        } else {
            plInterstitialMode.isPreload = true
            return
        }
        // The label is used only in the log lines below.
        val stringPurpose = when (plInterstitialMode.purpose) {
            EnumAdModel.AdLoadPurpose.ENHANCE -> {
                "任务处理"
            }
            EnumAdModel.AdLoadPurpose.DOWNLOAD -> {
                "图片下载"
            }
            else -> {
                "预加载"
            }
        }
        (plInterstitialMode.adData as PAGInterstitialAd).run {
            setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
                override fun onAdShowed() {
                }

                override fun onAdClicked() {
                }

                // An interstitial has no reward step, so dismissal always counts as a full watch
                // and passes true to onAdsLoaded.
                override fun onAdDismissed() {
                    AppLogUtils.log(LOG_TAG, "setPlInterstitialAdListener---${stringPurpose}:插页播放完成")
                    plInterstitialMode.adConfigs[0].aduuid = ""

                    //广告完成显示回调
                    plInterstitialMode.onAdsStateCallback?.onAdsLoaded(
                        plInterstitialMode.adConfigs[0],
                        true,
                        plInterstitialMode.requestDuration
                    )

                    //上报广告播放状态
                    ReportUtils.reportEvent("ad_watch_finish")
                    ReportUtils.reportEvent("ad_watch_finish_Interstitial")
                    ReportUtils.reportEvent("ad_watch_finish_Interstitial_pl")
                    if (plInterstitialMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                        ReportUtils.reportEvent("ad_watch_finish_download")
                        ReportUtils.reportEvent("ad_watch_finish_download_pl")
                    } else if (purposeValue == EnumAdModel.AdLoadPurposeValue.ENHANCE.value) {
                        ReportUtils.reportEvent("ad_watch_finish_enhance")
                    }

                    reportAdResult(
                        plInterstitialMode.adConfigs[0],
                        EnumAdModel.AdPlayStatus.COMPLETE.value,
                        plInterstitialMode.purpose,
                        "",
                        plInterstitialMode.requestDuration
                    )
                    // The milestone counter is bumped after the report, and then reloadAd caches
                    // the next interstitial.
                    incrementAdWatchCount()

                    //默认刷新广告缓存
                    reloadAd(
                        plInterstitialMode,
                        "setPlInterstitialAdListener_onAdDismissed"
                    )
                }
            })
            AppLogUtils.log(LOG_TAG, "setPlInterstitialAdListener---${stringPurpose}:播放插页")

            when (purposeValue) {
                EnumAdModel.AdLoadPurposeValue.ENHANCE.value -> {
                    pendingShow = false
                    AppLogUtils.log(LOG_TAG, "setPlInterstitialAdListener（增强）---false")
                }
                EnumAdModel.AdLoadPurposeValue.DOWNLOAD.value -> {
                    AppLogUtils.log(LOG_TAG, "setPlInterstitialAdListener（下载）---false")
                }
            }

            // As in the rewarded PAG path, the caller is told the wait is over before show is
            // called.
            plInterstitialMode.onAdsStateCallback?.onAdsClosed()

            activityRef?.get()?.let { it1 -> show(it1) }
        }
    }

    //根据广告优先级展示激励广告
    fun showRewardedByPriority(page: Int, processCallback: OnAdsLoadCallback) {
        //检查admob激励和pl激励谁前置检查
        val plRewardSort = plRewardMode.adConfigs.firstOrNull()?.orderSort ?: 10
        // A missing PAG config gets sort 10 and a missing admob config gets sort 0, so with one
        // side empty the other usually wins the comparison below.
        AppLogUtils.log(LOG_TAG, "checkRewardSort---${plRewardMode.adConfig}")
        val admobRewardSort = admobRewardMode.adConfigs.firstOrNull()?.orderSort ?: 0
        AppLogUtils.log(
            LOG_TAG,
            "checkRewardSort---pl广告的角标:::$plRewardSort，admob角标:::$admobRewardSort"
        )
        // The lower orderSort wins and a tie goes to admob. Example: pl 2 and admob 5 shows PAG;
        // pl 5 and admob 5 shows admob; no PAG configs (10) against admob 3 shows admob. Only the
        // chosen mode gets processCallback.
        if (plRewardSort < admobRewardSort) {
            AppLogUtils.log(LOG_TAG, "checkRewardSort---pl角标靠前")
            plRewardMode.onAdsStateCallback = processCallback
            displayPlRewardedAd(page)
        } else {
            AppLogUtils.log(LOG_TAG, "checkRewardSort---admob角标靠前")
            admobRewardMode.onAdsStateCallback = processCallback
            displayAdmobRewardedAd(page)
        }
    }

    /*================================广告加载=============================*/

    //加载横幅广告
    fun createBannerAd(
        activity: Activity,
        bannerContainer: FrameLayout,
        createFrom: Int
    ): BannerAdUtils? {
        // No banner is created once AppLocalDataUtils.isAppReviewed() is true, or when neither
        // banner config was found in resetData.
        if (AppLocalDataUtils.isAppReviewed()) {
            return null
        }

        if (admobBannerConfig == null && plBannerConfig == null) {
            return null
        }
        val bannerAdUtils = BannerAdUtils()
        // With only one config present, that SDK loads with the last argument false; both configs
        // are still passed to the loader.
        if (admobBannerConfig == null) {
            bannerAdUtils.loadPangleBanner(
                activity,
                bannerContainer,
                createFrom,
                admobBannerConfig,
                plBannerConfig,
                false
            )
            return bannerAdUtils
        } else if (plBannerConfig == null) {
            bannerAdUtils.loadAdmobBanner(
                activity,
                bannerContainer,
                createFrom,
                admobBannerConfig,
                plBannerConfig,
                false
            )
            return bannerAdUtils
        } else {
            val admobSort = admobBannerConfig?.orderSort ?: 0
            val plSort = plBannerConfig?.orderSort ?:0


            // When both configs exist, the lower orderSort loads first and a tie goes to admob;
            // the last argument is true only on this path.
            if (plSort < admobSort) {
                bannerAdUtils.loadPangleBanner(
                    activity,
                    bannerContainer,
                    createFrom,
                    admobBannerConfig,
                    plBannerConfig,
                    true
                )
            } else {
                bannerAdUtils.loadAdmobBanner(
                    activity,
                    bannerContainer,
                    createFrom,
                    admobBannerConfig,
                    plBannerConfig,
                    true
                )
            }
            return bannerAdUtils
        }
        return null
    }

    //加载 admob 激励广告单元
    fun loadAdmobRewardedUnits(index: Int, adConfigs: ArrayList<AdsConfigBean>) {
        // An empty list starts nothing, so the mode's load state stays as it was.
        if (adConfigs.isEmpty()) {
            return
        }
        // Without a live Activity the load is skipped before startLoad, so the state does not
        // become LOADING.
        if (activityRef?.get() == null) {
            return
        }
        // index walks the snapshot that loadAd copied, while the callbacks below reorder the live
        // admobRewardMode.adConfigs list separately.
        val bean = adConfigs[index]
        val name: String = when {
            admobRewardMode.isPreload -> {
                "预加载  第${index}次，unit_id:::" + bean.adunitid
            }
            admobRewardMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE -> {
                "任务处理  第${index}次，unit_id:::" + bean.adunitid
            }
            admobRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD -> {
                "图片下载  第${index}次，unit_id:::" + bean.adunitid
            }
            else -> {
                "预加载"
            }
        }
        AppLogUtils.log(LOG_TAG, "loadRGgAdUnits--$name")
        // startLoad runs before every unit attempt, and loadAd relies on the LOADING state to
        // refuse overlapping loads.
        admobRewardMode.startLoad()

        AdRequest.Builder().build()
            .let {
                // Both the Activity and adunitid are force-unwrapped, so a null unit id throws
                // here.
                RewardedAd.load(activityRef?.get()!!, bean.adunitid!!, it, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        //控制重试次数
                        admobRewardMode.finishLoad(false, error.toString())
                        // A failed unit is moved to the end of the live list and the list is
                        // saved, so the next load tries the other units first.
                        admobRewardMode.adConfigs.remove(bean)
                        admobRewardMode.adConfigs.add(bean)

                        AppLocalDataUtils.saveList(
                            "ads_google_reward",
                            admobRewardMode.adConfigs
                        )

                        AppLogUtils.log(LOG_TAG, "loadRGgAdUnits--激励广告加载失败:::" + error.message)

                        // The sequence counts as all failed when index reaches the last position
                        // of the live list. Example: three units fail at index 0, then 1, then 2,
                        // and 2 equals size-1.
                        if (index == (admobRewardMode.adConfigs.size - 1)) {
                            AppLogUtils.log(LOG_TAG, "loadRGgAdUnits--激励广告全部加载失败")

                            if (!admobRewardMode.isPreload) {
                                // The caller gets onFailed only when waiting to show for enhance,
                                // PAG is not delaying its load, PAG is not still LOADING and a
                                // callback is set. If PAG is still loading, its result decides
                                // instead.
                                if (admobRewardMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE && pendingShow) {
                                    if (delayLoadPlReward) {
                                        AppLogUtils.log(LOG_TAG, "loadRGgAdUnits--延迟加载PL激励广告中")
                                    } else if (plRewardMode.state != EnumAdModel.AdLoadState.LOADING && admobRewardMode.onAdsStateCallback != null) {
                                        AppLogUtils.log(
                                            LOG_TAG,
                                            "loadRGgAdUnits--激励广告全部加载失败,并且PL激励不在加载中"
                                        )
                                        AppLogUtils.log("调试广告", "loadRGgAdUnits失败")
                                        admobRewardMode.onAdsStateCallback?.onFailed(admobRewardMode.error)
                                    }
                                }

                                // A preload that runs out of units reports nothing; a real request
                                // reports FAILED for the last unit it tried.
                                reportAdResult(
                                    bean,
                                    EnumAdModel.AdPlayStatus.FAILED.value,
                                    admobRewardMode.purpose,
                                    error.message,
                                    admobRewardMode.requestDuration
                                )
                            }
                        } else {
                            // A single unit failure on a real request is reported as UNIT_FAILED,
                            // and then the next index of the snapshot is tried.
                            if (!admobRewardMode.isPreload) {
                                AppLogUtils.log(
                                    LOG_TAG,
                                    "loadRGgAdUnits---上报加载单元失败"
                                )
                                reportAdResult(
                                    bean,
                                    EnumAdModel.AdPlayStatus.UNIT_FAILED.value,
                                    admobRewardMode.purpose,
                                    error.message,
                                    admobRewardMode.requestDuration
                                )
                            }
                            loadAdmobRewardedUnits(index + 1, adConfigs)
                        }

                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        AppLogUtils.log(LOG_TAG, "loadRGgAdUnits--激励广告加载成功")

                        // The ad is cached, its unit moved to the head of the list and the list
                        // saved. The display method then reads adConfigs[0] as the unit that
                        // served this ad.
                        admobRewardMode.finishLoad(true, "")
                        admobRewardMode.adData = rewardedAd
                        removeDuplicateConfig(admobRewardMode.adConfigs, bean)
                        admobRewardMode.adConfigs.add(0, bean)

                        AppLocalDataUtils.saveList(
                            "ads_google_reward",
                            admobRewardMode.adConfigs
                        )

                        // The display is always attempted, and its own pendingShow check decides
                        // whether the ad is shown now or kept as a preload.
                        if (admobRewardMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE) {
                            displayAdmobRewardedAd(EnumAdModel.AdLoadPurposeValue.ENHANCE.value)
                        } else if (admobRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                            displayAdmobRewardedAd(EnumAdModel.AdLoadPurposeValue.DOWNLOAD.value)
                        }
                    }
                })
            }
    }

    //加载 pl 激励广告单元
    fun loadPlRewardedUnits(index: Int, adConfigs: ArrayList<AdsConfigBean>) {
        // The PAG rewarded loader follows the same walk as the admob one but needs no Activity,
        // and a null unit id is sent as an empty string.
        if (adConfigs.isEmpty()) {
            return
        }
        val bean = adConfigs[index]
        val name: String = when {
            plRewardMode.isPreload -> {
                "预加载  第${index}次，unit_id:::" + bean.adunitid
            }
            plRewardMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE -> {
                "任务处理  第${index}次，unit_id:::" + bean.adunitid
            }
            plRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD -> {
                "图片下载  第${index}次，unit_id:::" + bean.adunitid
            }
            else -> {
                "预加载"
            }
        }
        AppLogUtils.log(LOG_TAG, "loadRPlAdUnits---$name")

        plRewardMode.startLoad()

        PAGRewardedAd.loadAd(bean.adunitid ?: "", PAGRewardedRequest(), object : PAGRewardedAdLoadListener {
            // On success the ad is cached, its unit moved to the head and saved, and display is
            // attempted by purpose.
            override fun onAdLoaded(rewardedAd: PAGRewardedAd) {
                AppLogUtils.log(LOG_TAG, "loadRPlAdUnits--激励广告加载成功")
                plRewardMode.finishLoad(true, "")
                plRewardMode.adData = rewardedAd
                removeDuplicateConfig(plRewardMode.adConfigs, bean)
                plRewardMode.adConfigs.add(0, bean)
                //保存ads数据到缓存
                AppLocalDataUtils.saveList(
                    "ads_pl_reward",
                    plRewardMode.adConfigs
                )
                if (plRewardMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE) {
                    displayPlRewardedAd(EnumAdModel.AdLoadPurposeValue.ENHANCE.value)
                } else if (plRewardMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                    displayPlRewardedAd(EnumAdModel.AdLoadPurposeValue.DOWNLOAD.value)
                }
            }

            override fun onError(code: Int, message: String) {
                //控制重试次数
                plRewardMode.adConfigs.remove(bean)
                plRewardMode.adConfigs.add(bean)

                //保存ads数据到缓存
                AppLocalDataUtils.saveList(
                    "ads_pl_reward",
                    plRewardMode.adConfigs
                )
                plRewardMode.finishLoad(false, message)
                AppLogUtils.log(LOG_TAG, "loadRPlAdUnits--激励广告加载失败:::$code---$message")

                if (index == (plRewardMode.adConfigs.size - 1)) {
                    AppLogUtils.log(LOG_TAG, "loadRPlAdUnits--激励广告全部加载失败")

                    if (!plRewardMode.isPreload) {
                        // The failure reaches the caller only if admob is not still LOADING, since
                        // an admob success could still serve this request.
                        if (plRewardMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE && pendingShow) {
                            if (admobRewardMode.state != EnumAdModel.AdLoadState.LOADING && plRewardMode.onAdsStateCallback != null) {
                                AppLogUtils.log("调试广告", "loadRPlAdUnits失败")
                                AppLogUtils.log(
                                    LOG_TAG,
                                    "loadRPlAdUnits--激励广告全部加载失败，并且admob已经结束"
                                )
                                plRewardMode.onAdsStateCallback?.onFailed(plRewardMode.error)
                            }
                        }

                        // A real request that has run out of units reports FAILED; preloads stay
                        // silent.
                        reportAdResult(
                            bean,
                            EnumAdModel.AdPlayStatus.FAILED.value,
                            plRewardMode.purpose,
                            message,
                            plRewardMode.requestDuration
                        )
                    }
                } else {
                    if (!plRewardMode.isPreload) {
                        AppLogUtils.log(
                            LOG_TAG,
                            "loadRPlAdUnits--上报加载单元失败"
                        )
                        reportAdResult(
                            bean,
                            EnumAdModel.AdPlayStatus.UNIT_FAILED.value,
                            plRewardMode.purpose,
                            message,
                            plRewardMode.requestDuration
                        )
                    }
                    // The next unit of the snapshot is tried after a UNIT_FAILED report on real
                    // requests.
                    loadPlRewardedUnits(index + 1, adConfigs)
                }

            }

        })
    }

    //加载 pl 插页广告单元
    fun loadPlInterstitialAdUnits(index: Int, adConfigs: ArrayList<AdsConfigBean>) {
        // The interstitial loader walks its units the same way as the rewarded loaders.
        if (adConfigs.isEmpty()) {
            return
        }
        val bean = adConfigs[index]
        val name: String = when {
            plInterstitialMode.isPreload -> {
                "预加载  第${index}次，unit_id:::" + bean.adunitid
            }
            plInterstitialMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE -> {
                "任务处理  第${index}次，unit_id:::" + bean.adunitid
            }
            plInterstitialMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD -> {
                "图片下载  第${index}次，unit_id:::" + bean.adunitid
            }
            else -> {
                "预加载"
            }
        }
        // The state is set to LOADING before the request, so loadAd refuses a second load until
        // finishLoad runs.
        plInterstitialMode.startLoad()
        AppLogUtils.log(LOG_TAG, "loadIPLAdUnits---$name")
        PAGInterstitialAd.loadAd(bean.adunitid ?: "", PAGInterstitialRequest(), object : PAGInterstitialAdLoadListener {
            override fun onAdLoaded(interstitialAd: PAGInterstitialAd) {
                plInterstitialMode.finishLoad(true, "")
                AppLogUtils.log(LOG_TAG, "loadIPLAdUnits--插页加载完成")
                plInterstitialMode.adData = interstitialAd
                // A loaded interstitial's unit moves to the head, so the next load starts from the
                // unit that last succeeded.
                removeDuplicateConfig(plInterstitialMode.adConfigs, bean)
                plInterstitialMode.adConfigs.add(0, bean)
                //保存ads数据到缓存
                AppLocalDataUtils.saveList(
                    "ads_pl_insert",
                    plInterstitialMode.adConfigs
                )
                if (plInterstitialMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE) {
                    displayPlInsertAd(EnumAdModel.AdLoadPurposeValue.ENHANCE.value)
                } else if (plInterstitialMode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                    displayPlInsertAd(EnumAdModel.AdLoadPurposeValue.DOWNLOAD.value)
                }
            }

            override fun onError(errorCode: Int, message: String) {
                // finishLoad runs first here, unlike the PAG rewarded path, but the unit is still
                // rotated to the end and saved.
                plInterstitialMode.finishLoad(false, message)
                //控制重试次数
                plInterstitialMode.adConfigs.remove(bean)
                plInterstitialMode.adConfigs.add(bean)
                //保存ads数据到缓存
                AppLocalDataUtils.saveList(
                    "ads_pl_insert",
                    plInterstitialMode.adConfigs
                )

                AppLogUtils.log(
                    LOG_TAG,
                    "loadIPLAdUnits--插页广告加载失败:::$errorCode---$message"
                )
                if (index == (plInterstitialMode.adConfigs.size - 1)) {
                    AppLogUtils.log(LOG_TAG, "loadIPLAdUnits---插页广告全部加载失败")
                    if (!plInterstitialMode.isPreload) {
                        // Unlike the rewarded loaders, there is no check on the other SDK: an
                        // enhance request that is waiting fails as soon as every interstitial unit
                        // fails.
                        if (plInterstitialMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE && pendingShow) {
                            if (plInterstitialMode.onAdsStateCallback != null) {
                                AppLogUtils.log(
                                    LOG_TAG,
                                    "loadIPLAdUnits---插页广告全部加载失败"
                                )
                                AppLogUtils.log("调试广告", "loadIPLAdUnits失败")
                                plInterstitialMode.onAdsStateCallback?.onFailed(
                                    plInterstitialMode.error
                                )
                            }
                        }

                        reportAdResult(
                            bean,
                            EnumAdModel.AdPlayStatus.FAILED.value,
                            plInterstitialMode.purpose,
                            message,
                            plInterstitialMode.requestDuration
                        )
                    }
                } else {
                    if (!plInterstitialMode.isPreload) {
                        AppLogUtils.log(LOG_TAG, "loadIPLAdUnits--加载广告单元")
                        reportAdResult(
                            bean,
                            EnumAdModel.AdPlayStatus.UNIT_FAILED.value,
                            plInterstitialMode.purpose,
                            message,
                            plInterstitialMode.requestDuration
                        )
                    }
                    // The walk continues through the copied snapshot, and the end-of-list check
                    // above uses the live list's size.
                    loadPlInterstitialAdUnits(index + 1, adConfigs)
                }
            }

        })
    }

    //加载广告
    fun loadAd(mode: AdLoadMode<*>, message: String) {
        // Any load already LOADING is left to finish, so repeated calls do not start parallel unit
        // walks for the same mode.
        if (mode.state == EnumAdModel.AdLoadState.LOADING) {
            AppLogUtils.log(LOG_TAG, "loadAd::正在加载中")
            return
        }
        val currentStatusName = if (mode.isPreload) {
            "预加载"
        } else if (mode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE) {
            "任务处理"
        } else if (mode.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
            "图片下载"
        } else {
            "预加载"
        }

        AppLogUtils.log(LOG_TAG, "调用来自--$message")
        // Modes are matched by equality against the three shared instances; any other mode is
        // ignored.
        if (mode == plRewardMode) {
            AppLogUtils.log(LOG_TAG, "loadAd--${currentStatusName}PL激励")
            // Each loader gets a copy of adConfigs, so the rotations the callbacks make on the
            // live list do not shift the indices this walk uses.
            loadPlRewardedUnits(
                0,
                ArrayList<AdsConfigBean>().also { list ->
                    list.addAll(plRewardMode.adConfigs)
                })
        } else if (mode == plInterstitialMode) {
            AppLogUtils.log(LOG_TAG, "loadAd--${currentStatusName}PL插页")
            loadPlInterstitialAdUnits(
                0,
                ArrayList<AdsConfigBean>().also { list ->
                    list.addAll(plInterstitialMode.adConfigs)
                })
        } else if (mode == admobRewardMode) {
            AppLogUtils.log(LOG_TAG, "loadAd--${currentStatusName}google激励")
            loadAdmobRewardedUnits(
                0,
                ArrayList<AdsConfigBean>().also { list ->
                    list.addAll(admobRewardMode.adConfigs)
                })
        }
    }

    //清除所有广告回调引用
    fun clearAdCallbacks() {
        try {
            AppLogUtils.log(LOG_TAG, "页面销毁停止监听")
            // With the callbacks cleared, later SDK events still report and reload but no longer
            // reach the destroyed screen, because every call to them uses `?.`.
            admobRewardMode.onAdsStateCallback = null
            plRewardMode.onAdsStateCallback = null
            plInterstitialMode.onAdsStateCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //删除任务处理过程中，加载PL广告的定时器
    fun removePlLoadTimer(msg: String) {
        //重置为预加载
        pendingShow = false
        // All rewarded modes go back to preload, so an ad that loads later is cached instead of
        // shown. The interstitial mode is reset only when its purpose is enhance.
        admobRewardMode.isPreload = true
        plRewardMode.isPreload = true
        if (plInterstitialMode.purpose == EnumAdModel.AdLoadPurpose.ENHANCE) {
            plInterstitialMode.isPreload = true
        }

        // The pending runnable is removed from mainHandler, but the field keeps its reference.
        if (plLoadTimerTask != null) {
            mainHandler.removeCallbacks(plLoadTimerTask!!)
            AppLogUtils.log(
                LOG_TAG,
                "移除任务处理过程中，加载PL广告的定时器:::$msg"
            )
        }
        // Clearing this flag lets the admob all-failure path report onFailed again.
        delayLoadPlReward = false
    }

    //上报广告结果
    fun reportAdResult(
        bean: AdsConfigBean,
        status: Int,
        purpose: EnumAdModel.AdLoadPurpose,
        error: String,
        requestFinishTime: Long
    ): AdsResultBean {
        AppLogUtils.log("测试上报", "进行上报")

        // The `when` has no else branch, so AdLoadPurpose has exactly these four values and each
        // maps to its AdPosition.
        val position = when (purpose) {
            EnumAdModel.AdLoadPurpose.ENHANCE -> {
                EnumAdModel.AdPosition.ENHANCE.value
            }
            EnumAdModel.AdLoadPurpose.DOWNLOAD -> {
                EnumAdModel.AdPosition.DOWNLOAD.value
            }
            EnumAdModel.AdLoadPurpose.CHANGE_TAB -> {
                EnumAdModel.AdPosition.CHANGE_TAB.value
            }

            EnumAdModel.AdLoadPurpose.CLOSE_VIP -> {
                EnumAdModel.AdPosition.CLOSE_VIP.value
            }
        }
        // A missing source, type, aduuid or unit id defaults to ADMOB, INTERSTITIAL or an empty
        // string, so a result is built even from a partial config.
        val adsResultBean = AdsResultBean(
            bean.adsourcetype ?: EnumAdModel.AdSource.ADMOB.value,
            bean.adtype ?: EnumAdModel.AdType.INTERSTITIAL.value,
            "",
            "",
            bean.aduuid ?: "",
            bean.adunitid ?: "",
            status,
            position,
            error,
            "",
            "",
            requestFinishTime
        )

        // Without a reportCallback, nothing is sent and the bean is only returned.
        reportCallback?.let {
            AppLogUtils.log("ProcessProgress", "广告结果回调:::$adsResultBean")
            adsResultBean.pictureId = it.adUtils.adUnitId
            adsResultBean.pictureNo = it.adUtils.adPlacement
            // When reportCallback is set, the position is forced to ENHANCE whatever the purpose,
            // and fields are filled from the callback's adUtils.
            adsResultBean.adposition = EnumAdModel.AdPosition.ENHANCE.value
            adsResultBean.aiType = it.adUtils.requestId.toString()
            // A CANCEL result is only stored on adUtils; every other status is posted at once on
            // the default EventBus inside a MessageEvent.
            if (adsResultBean.adstatus == EnumAdModel.AdPlayStatus.CANCEL.value) {
                it.adUtils.adsResult = adsResultBean
            } else {
                EventBus.getDefault().post(
                    MessageEvent(
                        3, 0, adsResultBean
                    )
                )
            }
        }
        // The bean is returned in every case, including when reportCallback is null.
        return adsResultBean
    }

    //重新加载广告，由展示广告结果回调而来
    fun reloadAd(mode: AdLoadMode<*>, message: String) {
        // A mode with no configs is set to not-configured instead of loading. Otherwise it is
        // marked as a preload, so the reloaded ad is cached and not shown on its own.
        if (mode == plRewardMode) {
            if (mode.adConfigs.isEmpty()) {
                mode.setUnConfig()
                return
            }
            mode.isPreload = true
            loadAd(mode, message)
        } else if (mode == plInterstitialMode) {
            if (mode.adConfigs.isEmpty()) {
                mode.setUnConfig()
                return
            }
            mode.isPreload = true
            loadAd(mode, message)
        } else if (mode == admobRewardMode) {
            if (mode.adConfigs.isEmpty()) {
                mode.setUnConfig()
                return
            }
            mode.isPreload = true
            loadAd(mode, message)
        }
    }

    //移除列表中已经存在相同unit的广告数据
    fun removeDuplicateConfig(adConfigs: MutableList<AdsConfigBean>, adData: AdsConfigBean) {
        // The loop iterates a copy, because removing from adConfigs while iterating it directly
        // would throw ConcurrentModificationException; every entry with the same adunitid is
        // removed.
        adConfigs.toList().forEach {
            if (it.adunitid == adData.adunitid) {
                adConfigs.remove(it)
            }
        }
    }
}
