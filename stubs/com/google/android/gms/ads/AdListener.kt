/*
 * Stand-in for the AdMob SDK's banner listener; the app overrides the events it follows.
 */
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() = Unit
    open fun onAdClosed() = Unit
    open fun onAdFailedToLoad(error: LoadAdError) = Unit
    open fun onAdImpression() = Unit
    open fun onAdLoaded() = Unit
    open fun onAdOpened() = Unit
}
