/*
 * Stand-in for the AdMob SDK's rewarded ad. Ads are not rebuilt: a load answers on the main thread
 * with an ad (or no fill, see MobileAds.fills); shown, it shows nothing of its own and tells the
 * app that it showed, that the user earned the reward and that it closed.
 */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo

abstract class RewardedAd {

    abstract val responseInfo: ResponseInfo

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)

    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    private class Served(adUnitId: String) : RewardedAd() {
        override val responseInfo = ResponseInfo("$adUnitId-${System.nanoTime()}")
        private var paid: OnPaidEventListener? = null
        private var callback: FullScreenContentCallback? = null

        override fun setOnPaidEventListener(listener: OnPaidEventListener?) { paid = listener }

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }

        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            Handler(Looper.getMainLooper()).post {
                callback?.onAdShowedFullScreenContent()
                paid?.onPaidEvent(AdValue(0))
                listener.onUserEarnedReward(object : RewardItem {
                    override val amount = 1
                    override val type = "reward"
                })
                callback?.onAdDismissedFullScreenContent()
            }
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            MobileAds.answer({ Served(adUnitId) }, callback::onAdLoaded, callback::onAdFailedToLoad)
        }
    }
}
