/*
 * A Pangle interstitial load listener with empty handlers, so a loaded ad is not kept and the
 * error code and message are dropped.
 */
package com.fenvanix.ai.elnerel.util.business

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener

class PangleInterstitialLoadListener : PAGInterstitialAdLoadListener {
    override fun onAdLoaded(ad: PAGInterstitialAd) {
    }

    override fun onError(code: Int, msg: String) {

    }

}
