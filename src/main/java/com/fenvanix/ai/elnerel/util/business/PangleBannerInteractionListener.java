/*
 * Reacts to user-facing events of a loaded Pangle banner, using the context captured in its parent
 * PangleBannerLoadListener. It reports through that listener's BannerAdManager. A dismissal is
 * reported as CLOSE, a show makes the container visible and is reported as COMPLETE, and a click
 * is only logged.
 */
package com.fenvanix.ai.elnerel.util.business;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.fenvanix.ai.elnerel.util.DebugLog;

import com.fenvanix.ai.elnerel.enumModel.EnumAdModel;

/**
 * Pangle横幅广告的交互回调
 */
public class PangleBannerInteractionListener implements PAGBannerAdInteractionListener {
    public final PangleBannerLoadListener parent;

    public PangleBannerInteractionListener(PangleBannerLoadListener parent) {
        this.parent = parent;
    }


    @Override
    public void onAdDismissed() {
        // Callbacks that arrive after the activity is finishing or destroyed are dropped, so no
        // report is posted for a screen that is gone.
        if (parent.activity.isDestroyed() || parent.activity.isFinishing()) {
            return;
        }
        DebugLog.INSTANCE.log(BannerAdManager.getTag(parent.bannerAdManager), "setPLBanner---onAdClosed");
        parent.bannerAdManager.reportAdsResult(parent.adUnitId, EnumAdModel.AdSource.PANG_LE.getValue(), EnumAdModel.AdPlayStatus.CLOSE.getValue(), parent.position, "");

    }

    @Override
    public void onAdShowed() {
        if (parent.activity.isDestroyed() || parent.activity.isFinishing()) {
            return;
        }
        DebugLog.INSTANCE.log(BannerAdManager.getTag(parent.bannerAdManager), "setPLBanner---onAdImpression");
        // Showing the container here can post the first-exposure event once the banner view has
        // given the container a height.
        BannerAdManager.notifyBannerShown(parent.bannerAdManager);
        parent.bannerAdManager.reportAdsResult(parent.adUnitId, EnumAdModel.AdSource.PANG_LE.getValue(), EnumAdModel.AdPlayStatus.COMPLETE.getValue(), parent.position, "");

    }

    @Override
    public void onAdClicked() {
        DebugLog.INSTANCE.log(BannerAdManager.getTag(parent.bannerAdManager), "setPLBanner---onAdClicked");
    }
}
