/*
 * Stand-in for the Pangle ad SDK's banner ad load listener.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {

    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
