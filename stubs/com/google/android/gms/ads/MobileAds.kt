/*
 * Stand-in for the AdMob SDK's start-up. Ads are not rebuilt: start-up completes on the main
 * thread at once, and every ad request then fills with an ad that shows nothing of its own, unless
 * a test has turned [fills] off, when it reports no fill.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    /** Whether ad requests fill; off, every load reports no fill. */
    @JvmStatic
    var fills = true

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.a() }
    }

    /** Answers a load on the main thread: [ad] where ads fill, else no fill to [failed]. */
    internal fun <T> answer(ad: () -> T, loaded: (T) -> Unit, failed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post { if (fills) loaded(ad()) else failed(LoadAdError.noFill()) }
    }
}
