/*
 * A Pangle rewarded-ad load listener whose handlers are empty, so loaded ads and load errors are
 * ignored.
 */
package com.fenvanix.ai.elnerel.util.business

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener

class PangleRewardLoadListener : PAGRewardedAdLoadListener {
    override fun onAdLoaded(ad: PAGRewardedAd) {

    }

    override fun onError(code: Int, msg: String) {

    }

}
