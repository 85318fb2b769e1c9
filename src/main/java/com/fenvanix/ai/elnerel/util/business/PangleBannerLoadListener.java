/*
 * Receives the outcome of a Pangle banner request started by BannerAdManager.loadPangleBanner and
 * keeps every argument of that call so it can act later. On success it reports LOADED, then, if
 * the activity is still alive, hands the ad to the manager, shows the container and adds the
 * banner view. It also attaches a PangleBannerInteractionListener that reads this object's fields.
 * On error it either retries once through AdMob or hides the container and reports FAILED with the
 * SDK message.
 */
package com.fenvanix.ai.elnerel.util.business;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.fenvanix.ai.elnerel.bean.AdsConfigBean;
import com.fenvanix.ai.elnerel.util.DebugLog;

import com.fenvanix.ai.elnerel.enumModel.EnumAdModel;

/**
 * Pangle横幅广告的加载回调，失败时可回退到AdMob
 */
public class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final BannerAdManager bannerAdManager;

    public final Activity activity;
    /**
     * Must be non-null, since onError unboxes it.
     */
    public final Boolean useFallback;
    public final FrameLayout container;
    public final int position;
    /**
     * adsConfig is the AdMob configuration used by the fallback, and fallbackConfig is passed back
     * as that call's backup.
     */
    public final AdsConfigBean adsConfig;
    public final AdsConfigBean fallbackConfig;
    public final String adUnitId;

    public PangleBannerLoadListener(
            BannerAdManager bannerAdManager,
            Activity activity,
            Boolean useFallback,
            FrameLayout container,
            int position,
            AdsConfigBean adsConfig,
            AdsConfigBean fallbackConfig,
            String adUnitId
    ) {
        this.bannerAdManager = bannerAdManager;
        this.activity = activity;
        this.useFallback = useFallback;
        this.container = container;
        this.position = position;
        this.adsConfig = adsConfig;
        this.fallbackConfig = fallbackConfig;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(PAGBannerAd pagBannerAd) {
        // LOADED is reported before the activity check, so a load is counted even when the ad is
        // then discarded.
        bannerAdManager.reportAdsResult(adUnitId, EnumAdModel.AdSource.PANG_LE.getValue(), EnumAdModel.AdPlayStatus.LOADED.getValue(), position, "");

        // For a dead activity, the ad is destroyed at once and never stored on the manager.
        if (activity.isDestroyed() || activity.isFinishing()) {
            container.removeAllViews();
            pagBannerAd.destroy();
            return;
        }
        // Storing the ad lets removeAdBanner destroy it later.
        BannerAdManager.setPangleBannerAd(bannerAdManager,pagBannerAd);
        // This runs before the banner view is added, so the height check may still fail;
        // onAdShowed calls it again.
        BannerAdManager.notifyBannerShown(bannerAdManager);
        container.addView(pagBannerAd.getBannerView());
        DebugLog.INSTANCE.log(BannerAdManager.getTag(bannerAdManager), "setPLBanner---onAdLoaded");
        // The listener is stored on the manager first, so removeAdBanner can clear it.
        BannerAdManager.setInteractionListener(bannerAdManager,new PangleBannerInteractionListener(this));
        pagBannerAd.setAdInteractionListener(BannerAdManager.getInteractionListener(bannerAdManager));
    }


    @Override
    public void onError(int code, String message) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        DebugLog.INSTANCE.log(BannerAdManager.getTag(bannerAdManager), "setPLBanner---onError:::" + code + ":::" + message);
        // The AdMob retry passes FALSE, so a second failure ends with the container hidden rather
        // than another Pangle request.
        if (useFallback) {
            bannerAdManager.loadAdmobBanner(activity, container, position, adsConfig, fallbackConfig, Boolean.FALSE);
        } else {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            bannerAdManager.reportAdsResult(adUnitId, EnumAdModel.AdSource.PANG_LE.getValue(), EnumAdModel.AdPlayStatus.FAILED.getValue(), position, message);

        }
    }
}
