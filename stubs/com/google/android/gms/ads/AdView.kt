/*
 * Stand-in for the AdMob SDK's banner view. Ads are not rebuilt: a load reports no fill to the
 * listener on the main thread, and the view stays empty.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    var adListener: AdListener? = null
    var adUnitId: String? = null

    fun setAdSize(adSize: AdSize) = Unit

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    fun destroy() {
        adListener = null
    }
}
