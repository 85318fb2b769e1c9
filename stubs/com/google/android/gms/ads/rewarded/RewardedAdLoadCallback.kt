/*
 * Stand-in for the AdMob SDK's rewarded ad load callback.
 */
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) = Unit
    open fun onAdFailedToLoad(error: LoadAdError) = Unit
}
