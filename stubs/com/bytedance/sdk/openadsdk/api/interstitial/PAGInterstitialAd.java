/*
 * Stand-in for the Pangle ad SDK's interstitial ad. Ads are not rebuilt: a load answers the
 * listener on the main thread with an ad (or no ad, see PAGSdk.fills); shown, it shows nothing of
 * its own and tells the app that it showed and closed.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class PAGInterstitialAd {

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);

    public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGSdk.answer(Served::new, listener::onAdLoaded, listener::onError);
    }

    private static final class Served extends PAGInterstitialAd {
        private PAGInterstitialAdInteractionListener listener;

        @Override
        public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void show(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener == null) return;
                listener.onAdShowed();
                listener.onAdDismissed();
            });
        }
    }
}
