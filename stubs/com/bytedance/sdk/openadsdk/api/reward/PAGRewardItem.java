/*
 * Stand-in for the Pangle ad SDK's reward of a watched rewarded ad.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardItem {

    String getRewardName();

    int getRewardAmount();
}
