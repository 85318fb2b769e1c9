/*
 * Stand-in for the Pangle ad SDK's interstitial ad request.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
