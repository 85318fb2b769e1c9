/*
 * Stand-in for the AdMob SDK's listener for the reward of a watched rewarded ad.
 */
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
