/*
 * Logs when a Pangle interstitial is shown or dismissed. It touches no reward state.
 */
package com.fenvanix.ai.elnerel.util.business

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.fenvanix.ai.elnerel.util.AppLogUtils

class PangleInterstitialDisplayListener : PAGInterstitialAdInteractionListener {
    override fun onAdDismissed() {
        AppLogUtils.log(
            "NewAdLoadingUtils", "Pangle_Insert: 广告已关闭"
        )
    }

    /**
     * Left empty, so clicks are neither logged nor reported.
     */
    override fun onAdClicked() {

    }

    override fun onAdShowed() {
        AppLogUtils.log("NewAdLoadingUtils", "Pangle_Insert: 广告已展示")
    }

}
