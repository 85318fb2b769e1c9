/*
 * PAG banner provider implementing IBannerProvider, with a load listener for a loaded PAGBannerAd
 * or an error code and message, and an interaction listener for show, click and dismiss events.
 */
package com.fenvanix.ai.elnerel.provider

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener

class PAGBannerProvider : IBannerProvider {

    internal class AdLoadListener: PAGBannerAdLoadListener {
        override fun onAdLoaded(pagBannerAd: PAGBannerAd?) {
        }

        override fun onError(code: Int, msg: String) {
        }

        /**
         * Nested inside AdLoadListener, so outside code refers to it as
         * AdLoadListener.AdShowListener.
         */
        internal class AdShowListener: PAGBannerAdInteractionListener {
            override fun onAdShowed() {
            }

            override fun onAdClicked() {
            }

            override fun onAdDismissed() {
            }
        }

    }

}
