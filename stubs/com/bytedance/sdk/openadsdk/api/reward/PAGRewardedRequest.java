/*
 * Stand-in for the Pangle ad SDK's reward ad request.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
