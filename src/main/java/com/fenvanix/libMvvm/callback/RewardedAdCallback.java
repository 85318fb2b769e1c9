package com.fenvanix.libMvvm.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Rewarded ad events: load success or failure, then show failure, shown, or closed.
 */
public interface RewardedAdCallback {

    public void onAdLoaded(@cc.d_2 RewardedAd rewardAd);
    public void onAdFailedToLoad(@cc.d_2 LoadAdError loadAdError);
    public void onAdFailedToShow(@cc.e_2 AdError error);
    public void onAdShown();
    public void onAdClosed();
}
