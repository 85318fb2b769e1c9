/*
 * Stand-in for the AdMob SDK's callback for a full-screen ad being shown and closed.
 */
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() = Unit
    open fun onAdDismissedFullScreenContent() = Unit
    open fun onAdFailedToShowFullScreenContent(adError: AdError) = Unit
    open fun onAdShowedFullScreenContent() = Unit
}
