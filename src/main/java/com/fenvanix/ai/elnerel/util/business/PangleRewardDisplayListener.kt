/*
 * Handles Pangle rewarded-ad display events. It reports clicks as an event and records the reward
 * outcome in NewAdLoadingUtils.rewardComplete, which the dismiss log then reads.
 */
package com.fenvanix.ai.elnerel.util.business

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.fenvanix.ai.elnerel.util.AppLogUtils

class PangleRewardDisplayListener : PAGRewardedAdInteractionListener {
    override fun onAdClicked() {
        ReportUtils.reportEvent("pangle_rewarded_click", true)
    }

    override fun onAdDismissed() {
        AppLogUtils.log(
            "NewAdLoadingUtils",
            "Pangle: 广告已关闭, rewardComplete=${NewAdLoadingUtils.rewardComplete}"
        )
    }

    override fun onAdShowed() {
        AppLogUtils.log("NewAdLoadingUtils", "Pangle: 广告已展示")
    }

    /**
     * Marks the reward as earned without inspecting rewardItem, which may be null.
     */
    override fun onUserEarnedReward(rewardItem: PAGRewardItem?) {
        NewAdLoadingUtils.rewardComplete = true
        AppLogUtils.log("NewAdLoadingUtils", "Pangle: 用户获得奖励回调")
    }

    /**
     * Clears the flag, so a failed delivery after an earlier success logs false on dismiss.
     */
    override fun onUserEarnedRewardFail(error: Int, message: String?) {
        NewAdLoadingUtils.rewardComplete = false
        AppLogUtils.w(
            "NewAdLoadingUtils", "Pangle: 奖励发放失败 -> $message"
        )
    }

}
