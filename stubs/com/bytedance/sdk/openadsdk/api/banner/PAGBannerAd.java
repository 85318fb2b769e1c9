/*
 * Stand-in for the Pangle ad SDK's banner ad. Ads are not rebuilt: a load answers the listener on
 * the main thread with a banner that has no view of its own (or no ad, see PAGSdk.fills).
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class PAGBannerAd {

    public abstract View getBannerView();

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract void destroy();

    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGSdk.answer(Served::new, listener::onAdLoaded, listener::onError);
    }

    private static final class Served extends PAGBannerAd {
        @Override
        public View getBannerView() {
            return null;
        }

        @Override
        public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        }

        @Override
        public void destroy() {
        }
    }
}
