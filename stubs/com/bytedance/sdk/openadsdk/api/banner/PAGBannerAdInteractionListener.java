/*
 * Stand-in for the Pangle ad SDK's banner ad event listener.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {

    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
