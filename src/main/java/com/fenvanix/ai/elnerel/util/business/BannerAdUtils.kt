/*
 * Loads one banner ad into a caller-supplied FrameLayout from either AdMob or Pangle, and switches
 * to the other network at most once if the first fails. Each loader stores the live ad object and
 * a weak reference to the container in the instance fields. clearAdBanner tears down whatever ad
 * and container are stored before a new ad is installed. Load, impression or show, close and
 * failure outcomes are posted as an AdsResultBean inside a MessageEvent on the default EventBus.
 * Callbacks check that the activity is still alive before touching views, and showBannerContainer
 * slides the visible container up from below.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.DeviceUtils
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class BannerAdUtils {
    /**
     * Only the most recent AdMob view is kept; clearAdBanner destroys it and nulls it so that a
     * later load starts fresh.
     */
    var adView: AdView? = null
    /**
     * Set only after a Pangle load succeeds, so a failed or pending Pangle request leaves it null.
     */
    var pagBannerAd: PAGBannerAd? = null
    /**
     * Held weakly so this helper does not keep the activity's view tree alive; every use goes
     * through get() and skips the work when the layout is gone.
     */
    var bannerContainerRef: WeakReference<FrameLayout>? = null
    var isBannerActive = false
    private var loadGeneration = 0

    /**
     * Listeners are detached before destroy so that no late callback from the old ad posts events
     * or re-shows the container. Then the container is emptied and hidden and the weak reference
     * is dropped. With nothing loaded, it only resets the flag and the fields.
     */
    fun clearAdBanner() {
        AppLogUtils.log("BannerAdUtils", "removeAdBanner---执行深度清理")
        isBannerActive = false
        loadGeneration++

        adView?.apply {
            // Replacing the listener with an empty one stops the load, impression and failure
            // callbacks below from firing for this destroyed view.
            adListener = object : AdListener() {}
            destroy()
        }
        adView = null

        pagBannerAd?.apply {
            // Exceptions from detaching the listener are only printed, so destroy() still runs.
            try {
                setAdInteractionListener(null)
            } catch (e: Exception) { e.printStackTrace() }
            destroy()
        }
        pagBannerAd = null

        bannerContainerRef?.get()?.apply {
            removeAllViews()
            visibility = View.GONE
        }
        bannerContainerRef = null
    }

    /**
     * 加载 Admob 广告
     * @param allowFallback true=失败后允许降级到穿山甲；false=失败后直接报错，不再尝试其他源
     */
    fun loadAdmobBanner(
        activity: Activity,
        bannerContainer: FrameLayout,
        adPosition: Int,
        bean: AdsConfigBean?,
        pangleBean: AdsConfigBean?,
        allowFallback: Boolean
    ) {
        // Returns without posting any event when the AdMob config is missing or the activity is
        // finishing or destroyed; a missing config here does not trigger the fallback.
        if (bean == null || isActivityUnusable(activity)) return

        AppLogUtils.log("BannerAdUtils", "开始加载 Admob")
        // Any banner this instance already shows is removed before the new view is added, so at
        // most one AdMob view lives in the container.
        clearAdBanner()

        bannerContainerRef = WeakReference(bannerContainer)

        // A null ad unit id becomes an empty string, and that is also the id reported in events.
        val adUnitId = bean.adunitid.orEmpty()
        val adView = AdView(activity).apply {
            setAdSize(AdSize.BANNER)
            this.adUnitId = adUnitId

            adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    val msg = error.message
                    if (isActivityUnusable(activity)) return
                    AppLogUtils.log("BannerAdUtils", "Admob 加载失败: $msg")

                    // The fallback passes false, so a Pangle failure after this ends the chain
                    // instead of bouncing back to AdMob: AdMob fails, then Pangle fails, then a
                    // single FAILED event is posted with source PANG_LE.
                    if (allowFallback) {
                        // 允许降级 -> 调用穿山甲
                        loadPangleBanner(activity, bannerContainer, adPosition, bean, pangleBean, false)
                    } else {
                        // 不允许降级 -> 清理 UI 并上报错误
                        val source = EnumAdModel.AdSource.ADMOB.value
                        // The container is hidden, but the AdMob view is not destroyed; it stays
                        // in adView until the next clearAdBanner.
                        bannerContainerRef?.get()?.apply {
                            removeAllViews()
                            visibility = View.GONE
                        }
                        postAdEvent(adUnitId, source, EnumAdModel.AdPlayStatus.FAILED.value, adPosition, msg)
                    }
                }

                override fun onAdImpression() {
                    if (isActivityUnusable(activity)) return
                    // Both impression and load call showBannerContainer, so the slide-in animation
                    // can run twice for one ad.
                    showBannerContainer()
                    postAdEvent(adUnitId, EnumAdModel.AdSource.ADMOB.value, EnumAdModel.AdPlayStatus.COMPLETE.value, adPosition, "")
                }

                override fun onAdLoaded() {
                    if (isActivityUnusable(activity)) return
                    showBannerContainer() // 确保布局出来
                    postAdEvent(adUnitId, EnumAdModel.AdSource.ADMOB.value, EnumAdModel.AdPlayStatus.LOADED.value, adPosition, "")
                }

            }
        }

        this.adView = adView
        // Inserted at index 0 so it sits beneath any other children already in the container.
        bannerContainer.addView(adView, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        // Loading starts only after the view is attached and its listener is installed, so every
        // callback reaches the listener above.
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * 加载 穿山甲 广告
     * @param allowFallback true=失败后允许降级到Admob；false=失败后直接报错，不再尝试其他源
     */
    fun loadPangleBanner(
        activity: Activity,
        bannerContainer: FrameLayout,
        adPosition: Int,
        bean: AdsConfigBean?,
        pangleBean: AdsConfigBean?,
        allowFallback: Boolean
    ) {
        // With no Pangle config this returns silently, even when reached as a fallback from AdMob;
        // no FAILED event is posted in that case.
        if (pangleBean == null || isActivityUnusable(activity)) return

        AppLogUtils.log("BannerAdUtils", "开始加载 Pangle")

        val adUnitId = pangleBean.adunitid.orEmpty()
        val requestGeneration = loadGeneration
        // The previous banner stays on screen while this request is in flight; it is cleared only
        // once a new ad actually arrives.
        PAGBannerAd.loadAd(adUnitId, PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), object : PAGBannerAdLoadListener {
            override fun onAdLoaded(ad: PAGBannerAd?) {
                // An ad that arrives after the activity has died is destroyed at once instead of
                // being attached.
                if (isActivityUnusable(activity) || ad == null || requestGeneration != loadGeneration) {
                    ad?.destroy()
                    return
                }

                // Clearing here also destroys any AdMob view left from a failed attempt, before
                // the Pangle ad and its container are stored.
                clearAdBanner()
                pagBannerAd = ad
                bannerContainerRef = WeakReference(bannerContainer)

                ad.bannerView?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    bannerContainer.addView(view, 0, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    ))
                    showBannerContainer()
                }
                // LOADED is posted even when bannerView is null and nothing was added.
                postAdEvent(adUnitId, EnumAdModel.AdSource.PANG_LE.value, EnumAdModel.AdPlayStatus.LOADED.value, adPosition, "")

                // clearAdBanner later sets this listener to null before destroy, so no close or
                // show events arrive from a discarded ad.
                ad.setAdInteractionListener(object : PAGBannerAdInteractionListener {
                    override fun onAdClicked() {}
                    override fun onAdDismissed() {
                        if (isActivityUnusable(activity)) return
                        postAdEvent(adUnitId, EnumAdModel.AdSource.PANG_LE.value, EnumAdModel.AdPlayStatus.CLOSE.value, adPosition, "")
                    }
                    override fun onAdShowed() {
                        if (isActivityUnusable(activity)) return
                        showBannerContainer()
                        postAdEvent(adUnitId, EnumAdModel.AdSource.PANG_LE.value, EnumAdModel.AdPlayStatus.COMPLETE.value, adPosition, "")
                    }
                })
            }

            override fun onError(code: Int, message: String) {
                if (isActivityUnusable(activity)) return
                AppLogUtils.log("BannerAdUtils", "Pangle 加载失败: $code - $message")

                if (allowFallback) {
                    // 允许降级 -> 调用 Admob
                    loadAdmobBanner(activity, bannerContainer, adPosition, bean, pangleBean, false)
                } else {
                    // 不允许降级 -> 清理并上报错误
                    val sourceType = EnumAdModel.AdSource.PANG_LE.value
                    bannerContainerRef?.get()?.apply {
                        removeAllViews()
                        visibility = View.GONE
                    }
                    postAdEvent(adUnitId, sourceType, EnumAdModel.AdPlayStatus.FAILED.value, adPosition, message)
                }
            }
        })
    }

    companion object {
        /**
         * A null activity counts as unusable, so callers can pass one that may be missing.
         */
        fun isActivityUnusable(activity: Activity?): Boolean {
            return activity == null || activity.isFinishing || activity.isDestroyed
        }

        fun postAdEvent(adUnitId: String?, adSource: Int, adStatus: Int, adPosition: Int, msg: String) {
            val bean = AdsResultBean().apply {
                adsourcetype = adSource
                adtype = EnumAdModel.AdType.BANNER.value
                this.adunitid = adUnitId
                this.adstatus = adStatus
                this.adposition = adPosition
                detail = msg
                // requestTime and model are stamped when the event is posted, so each event
                // records when it was reported and on which device.
                requestTime = System.currentTimeMillis()
                model = DeviceUtils.getModel()
            }
            EventBus.getDefault().post(MessageEvent(MessageEvent.MESSAGE_REPORT_AD_RESULT, 0, bean))
        }

        /**
         * 显示广告容器的布局和动画
         */
        fun BannerAdUtils.showBannerContainer() {
            bannerContainerRef?.get()?.apply {
                visibility = View.VISIBLE
                // 使用 post 保证 measure 后执行
                post {
                    (layoutParams as? FrameLayout.LayoutParams)?.apply {
                        // Gravity is changed and the params are assigned back so that the
                        // container is laid out again, pinned to the bottom centre of its
                        // FrameLayout parent.
                        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        layoutParams = this
                    }

                    // Example: a 150 px tall container starts at translationY 150 and slides to 0
                    // over 200 ms. If its height is still 0, the root view's height is used; if
                    // that is also 0, the container appears without moving.
                    val heightPx = height.toFloat().takeIf { it > 0f }
                        ?: rootView?.height?.takeIf { it > 0 }?.toFloat()
                        ?: 0f

                    // 先将广告向下偏移 heightPx 隐藏
                    translationY = heightPx

                    // 平滑动画向上顶起
                    animate()
                        .translationY(0f)
                        .setDuration(200L)
                        .start()
                }
            }
        }
    }
}
