/*
 * Stand-in for the Pangle ad SDK's rewarded ad. Ads are not rebuilt: a load answers the listener on
 * the main thread with an ad (or no ad, see PAGSdk.fills); shown, it shows nothing of its own and
 * tells the app that it showed, that the user earned the reward and that it closed.
 */
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class PAGRewardedAd {

    public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

    public abstract void show(Activity activity);

    public static void loadAd(String adUnitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        PAGSdk.answer(Served::new, listener::onAdLoaded, listener::onError);
    }

    private static final class Served extends PAGRewardedAd {
        private PAGRewardedAdInteractionListener listener;

        @Override
        public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void show(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener == null) return;
                listener.onAdShowed();
                listener.onUserEarnedReward(new PAGRewardItem() {
                    @Override
                    public String getRewardName() {
                        return "reward";
                    }

                    @Override
                    public int getRewardAmount() {
                        return 1;
                    }
                });
                listener.onAdDismissed();
            });
        }
    }
}
