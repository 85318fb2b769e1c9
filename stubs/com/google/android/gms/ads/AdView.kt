/*
 * Stand-in for the AdMob SDK's banner view. Ads are not rebuilt: a load tells the listener on the
 * main thread that the banner loaded (or that it did not fill), and the view stays empty.
 */
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    var adListener: AdListener? = null
    var adUnitId: String? = null

    fun setAdSize(adSize: AdSize) = Unit

    fun loadAd(request: AdRequest) {
        MobileAds.answer({ }, { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
    }

    fun destroy() {
        adListener = null
    }
}
