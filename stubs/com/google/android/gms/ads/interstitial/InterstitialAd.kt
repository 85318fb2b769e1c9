/*
 * Stand-in for the AdMob SDK's interstitial ad, a type that the app's ad callback names; the app
 * loads no AdMob interstitial, so no ad object is ever made.
 */
package com.google.android.gms.ads.interstitial

abstract class InterstitialAd
