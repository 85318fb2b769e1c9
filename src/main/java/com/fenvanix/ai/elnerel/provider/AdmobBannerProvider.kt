/*
 * Banner provider for the Google Mobile Ads SDK; NewAdViewListener takes load, load-failure and
 * impression callbacks, and DestroyAdListener is a bare AdListener subclass.
 */
package com.fenvanix.ai.elnerel.provider

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobBannerProvider : IBannerProvider {


    internal class NewAdViewListener: AdListener() {

        override fun onAdLoaded() {
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
        }

        override fun onAdImpression() {
        }
    }

    internal class DestroyAdListener: AdListener()

}
