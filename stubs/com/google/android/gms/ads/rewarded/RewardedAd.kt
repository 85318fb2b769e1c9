/*
 * Stand-in for the AdMob SDK's rewarded ad. Ads are not rebuilt: a load reports no fill on the
 * main thread, so no ad object is ever made.
 */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo

abstract class RewardedAd {

    abstract val responseInfo: ResponseInfo

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)

    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(LoadAdError.noFill()) }
        }
    }
}
