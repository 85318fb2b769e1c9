package com.fenvanix.libMvvm.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Interstitial ad events: load success or failure, then show failure, shown, or closed.
 */
public interface InterstitialAdCallback {

    public void onAdLoaded(@cc.d_2 InterstitialAd interstitialAd);
    public void onAdFailedToLoad(@cc.d_2 LoadAdError loadAdError);
    public void onAdFailedToShow(@cc.e_2 AdError error);
    public void onAdShown();
    public void onAdClosed();
}
