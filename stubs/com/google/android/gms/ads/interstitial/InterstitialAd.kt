/*
 * Stand-in for the AdMob SDK's interstitial ad. Ads are not rebuilt, so no ad object is ever made.
 */
package com.google.android.gms.ads.interstitial

abstract class InterstitialAd
