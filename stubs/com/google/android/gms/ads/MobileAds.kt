/*
 * Stand-in for the AdMob SDK's start-up. Ads are not rebuilt: start-up completes on the main
 * thread at once, and every ad request then reports no fill.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.a() }
    }
}
