/*
 * Reports an interstitial ad's lifecycle from the Google Mobile Ads SDK: loaded with the
 * InterstitialAd, load failure, show failure, shown and closed.
 */
package com.fenvanix.libMvvm.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface InterstitialAdCallback {

    public void onAdLoaded(@NonNull InterstitialAd interstitialAd);
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError);
    /**
     * The show error is nullable, so implementers check it before reading it.
     */
    public void onAdFailedToShow(@Nullable AdError error);
    public void onAdShown();
    public void onAdClosed();
}
