/*
 * Stand-in for the Pangle ad SDK's banner request, for one banner size.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {

    public PAGBannerRequest(PAGBannerSize size) {
    }
}
