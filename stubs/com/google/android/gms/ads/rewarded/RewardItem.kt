/*
 * Stand-in for the AdMob SDK's reward of a watched rewarded ad: how much of what.
 */
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
    val type: String
}
