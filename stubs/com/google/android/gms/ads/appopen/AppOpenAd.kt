/*
 * Stand-in for the AdMob SDK's app-open ad. Ads are not rebuilt: a load answers on the main thread
 * with an ad (or no fill, see MobileAds.fills); shown, it shows nothing of its own and tells the
 * app that it showed and closed.
 */
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

abstract class AppOpenAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) = Unit
        open fun onAdFailedToLoad(loadAdError: LoadAdError) = Unit
    }

    private class Served : AppOpenAd() {
        override var fullScreenContentCallback: FullScreenContentCallback? = null

        override fun show(activity: Activity) {
            Handler(Looper.getMainLooper()).post {
                fullScreenContentCallback?.onAdShowedFullScreenContent()
                fullScreenContentCallback?.onAdDismissedFullScreenContent()
            }
        }
    }

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, orientation: Int, callback: AppOpenAdLoadCallback) {
            MobileAds.answer({ Served() }, callback::onAdLoaded, callback::onAdFailedToLoad)
        }
    }
}
