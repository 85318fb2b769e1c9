/*
 * Stand-in for the Pangle ad SDK's interstitial ad load listener.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {

    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
