/*
 * Loads one banner ad into a caller-supplied FrameLayout from AdMob or Pangle, with an optional
 * single fallback to the other network when the first fails to load. loadAdmobBanner and
 * loadPangleBanner each record the container, start a request and react in listener callbacks. The
 * Pangle callbacks live in PangleBannerLoadListener and PangleBannerInteractionListener, which
 * reach this manager's state through the static accessors. Every load outcome is posted on
 * EventBus as an AdsResultBean, and a separate event marks the first time the container is shown
 * with a nonzero height.
 */
package com.fenvanix.ai.elnerel.util.business;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.fenvanix.ai.elnerel.bean.AdsConfigBean;
import com.fenvanix.ai.elnerel.bean.AdsResultBean;
import com.fenvanix.ai.elnerel.util.DebugLog;
import com.fenvanix.libMvvm.bean.MessageEvent;

import com.fenvanix.ai.elnerel.enumModel.EnumAdModel;
import org.greenrobot.eventbus.EventBus;

public class BannerAdManager {
    public AdListener adListener;
    public AdRequest adRequest;
    public PAGBannerAd pangleBannerAd;
    public AdView adView;
    public String tag = "BannerAdUtils";
    public FrameLayout container;

    /**
     * Set once the exposure event has been posted, so each manager posts it at most once.
     */
    public boolean exposed = false;

    /**
     * These static accessors let the Pangle listener classes read and set this manager's fields.
     */
    public static String getTag(BannerAdManager manager) {
        return manager.tag;
    }

    public static PAGBannerAdInteractionListener getInteractionListener(BannerAdManager manager) {
        return manager.interactionListener;
    }

    public static void setPangleBannerAd(BannerAdManager manager, PAGBannerAd ad) {
        manager.pangleBannerAd = ad;
    }

    public static void setInteractionListener(BannerAdManager manager, PAGBannerAdInteractionListener listener) {
        manager.interactionListener = listener;
    }

    public static void notifyBannerShown(BannerAdManager manager) {
        manager.showBannerContainer();
    }

    /**
     * Tears down whichever network's ad exists. The AdView's listener is detached before destroy
     * so no callback reaches this manager during teardown.
     */
    public void removeAdBanner() {
        DebugLog.INSTANCE.log(tag, "removeAdBanner---销毁广告");
        adRequest = null;
        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
            adListener = null;
            adView.removeAllViews();
            adView = null;
        }
        if (pangleBannerAd != null) {
            pangleBannerAd.setAdInteractionListener(null);
            interactionListener = null;
            loadListener=null;
            pangleBannerAd.destroy();
        }
        // The container is only set by a load call, so calling this before any load throws on a
        // null container.
        container.removeAllViews();
    }

    /**
     * Builds an AdsResultBean with the banner type, the device model and empty placeholders for
     * fields that don't apply, then posts it as MessageEvent code 4.
     */
    public void reportAdsResult(String adUnitId, int AdSourceType, int AdStatus, int position, String detail) {
        AdsResultBean adsResultBean = new AdsResultBean();
        adsResultBean.setAdsourcetype(AdSourceType);
        adsResultBean.setAdtype(EnumAdModel.AdType.BANNER.getValue());
        adsResultBean.setPictureId("");
        adsResultBean.setPictureNo("");
        adsResultBean.setAduuid("");
        adsResultBean.setAdunitid(adUnitId);
        adsResultBean.setAdstatus(AdStatus);
        adsResultBean.setAdposition(position);
        adsResultBean.setDetail(detail);
        adsResultBean.setAiId("");
        adsResultBean.setRequestTime(0L);
        adsResultBean.setModel(DeviceUtils.getModel());
        DebugLog.INSTANCE.log(tag, "reportAdsResult---" + adsResultBean);
        EventBus.getDefault().post(new MessageEvent(4, 0, adsResultBean));

    }

    /**
     * adsConfig supplies the AdMob unit id, and backupAdConfig is forwarded to Pangle if loading
     * fails. isAdBackup must be non-null because it is unboxed in the failure callback.
     */
    public void loadAdmobBanner(Activity activity, FrameLayout adContainer, int position, AdsConfigBean adsConfig, AdsConfigBean backupAdConfig, Boolean isAdBackup) {
        if (adsConfig == null) {
            return;
        }
        DebugLog.INSTANCE.log(tag, "开始加载setAdmobBanner");
        this.container = adContainer;
        // Full width and wrap-content height (MATCH_PARENT, WRAP_CONTENT).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        // A null or empty unit id becomes "", so the reports never carry null.
        String adId = TextUtils.isEmpty(adsConfig.getAdunitid()) ? "" : adsConfig.getAdunitid();
        DebugLog.INSTANCE.log(tag, "setAdmobBanner---adUnitId:::" + adId);
        adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                // Every AdMob callback checks the activity first, so nothing is reported or shown
                // for a screen that is finishing or gone.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                DebugLog.INSTANCE.log(tag, "setAdmobBanner---onAdClosed");
                reportAdsResult(adId, EnumAdModel.AdSource.ADMOB.getValue(), EnumAdModel.AdPlayStatus.CLOSE.getValue(), position, "");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                DebugLog.INSTANCE.log(tag, "setAdmobBanner---onAdFailedToLoad:::" + adError.getMessage());
                // Falling back passes FALSE, so if Pangle also fails it hides the container and
                // reports FAILED instead of bouncing back to AdMob.
                if (isAdBackup) {
                    loadPangleBanner(activity, adContainer, position, adsConfig, backupAdConfig, Boolean.FALSE);
                } else {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                    reportAdsResult(adId, EnumAdModel.AdSource.ADMOB.getValue(), EnumAdModel.AdPlayStatus.FAILED.getValue(), position, adError.getMessage());

                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                DebugLog.INSTANCE.log(tag, "setAdmobBanner---onAdOpened");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                DebugLog.INSTANCE.log(tag, "setAdmobBanner---onAdClicked");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                DebugLog.INSTANCE.log(tag, "setAdmobBanner---onAdImpression");
                // Showing again on impression gives the exposure event a second chance when the
                // container still had zero height at onAdLoaded.
                showBannerContainer();
                reportAdsResult(adId, EnumAdModel.AdSource.ADMOB.getValue(), EnumAdModel.AdPlayStatus.COMPLETE.getValue(), position, "");

            }

            @Override
            public void onAdLoaded() {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    reportAdsResult(adId, EnumAdModel.AdSource.ADMOB.getValue(), EnumAdModel.AdPlayStatus.LOADED.getValue(), position, "");
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        showBannerContainer();
                        DebugLog.INSTANCE.log(tag, "setAdmobBanner---onAdLoaded");
                    } else {
                        adContainer.removeAllViews();
                    }
                }
            }
        };

        adView.setAdUnitId(adId);
        adView.setAdListener(adListener);
        // Inserted at index 0, below any other children of the container.
        adContainer.addView(adView, 0, layoutParams);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Always makes the container visible. The exposure event (MessageEvent code 58) waits until
     * the container has been laid out with a positive height. For example, a call at load time
     * with height 0 posts nothing, and a later call with height 50 posts it once.
     */
    public final void showBannerContainer() {
        container.setVisibility(View.VISIBLE);
        // 首次有高度时通知横幅已展示
        if (!exposed && container.getHeight() > 0) {
            exposed = true;
            EventBus.getDefault().post(new MessageEvent(58, 0, null));
            DebugLog.INSTANCE.log("横幅广告展示111", "" + container.getHeight());
        }
    }

    /**
     * The Pangle listeners are held here so removeAdBanner can detach and drop them.
     */
    public PAGBannerAdInteractionListener interactionListener;
    public PAGBannerAdLoadListener loadListener;

    public void loadPangleBanner(Activity activity, FrameLayout adContainer, int position, AdsConfigBean adsConfig, AdsConfigBean backupAdConfig, Boolean isAdBackup) {
        if (backupAdConfig == null) {
            return;
        }
        DebugLog.INSTANCE.log(tag, "开始加载setPLBanner");
        this.container = adContainer;
        // Pangle banners always request the fixed 320x50 size.
        PAGBannerRequest pagBannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
        String adId = TextUtils.isEmpty(backupAdConfig.getAdunitid()) ? "" : backupAdConfig.getAdunitid();
        // The listener captures every argument, so a failed Pangle load can start the AdMob
        // fallback with the same container and configs.
        loadListener = new PangleBannerLoadListener(this, activity, isAdBackup, adContainer, position, adsConfig, backupAdConfig, adId);
        PAGBannerAd.loadAd(adId, pagBannerRequest, loadListener);
    }


}
