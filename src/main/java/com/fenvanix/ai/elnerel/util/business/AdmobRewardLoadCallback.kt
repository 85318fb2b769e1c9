/*
 * An Admob rewarded-ad load callback whose overrides have empty bodies, so neither a loaded ad nor
 * a load error triggers any action.
 */
package com.fenvanix.ai.elnerel.util.business

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdmobRewardLoadCallback : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
    }
}
