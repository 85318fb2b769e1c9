/*
 * Logs Admob rewarded-ad display events under the NewAdLoadingUtils tag, and reports the shared
 * rewardComplete flag when the ad closes.
 */
package com.fenvanix.ai.elnerel.util.business

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.fenvanix.ai.elnerel.util.AppLogUtils

class AdmobRewardDisplayCallback : FullScreenContentCallback() {
    /**
     * Only reads rewardComplete, and no Admob callback sets it, so the logged value is whatever
     * Pangle last wrote, or the initial false.
     */
    override fun onAdDismissedFullScreenContent() {
        AppLogUtils.log(
            "NewAdLoadingUtils", "Admob: 广告已关闭, rewardComplete=${NewAdLoadingUtils.rewardComplete}"
        )
    }

    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        AppLogUtils.w(
            "NewAdLoadingUtils", "Admob: 展示失败 -> ${e.message}"
        )
    }

    override fun onAdShowedFullScreenContent() {
        AppLogUtils.log("NewAdLoadingUtils", "Admob: 广告已展示")
    }

}
