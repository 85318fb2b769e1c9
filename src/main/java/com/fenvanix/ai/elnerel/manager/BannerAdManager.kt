/*
 * BannerController is nested, not inner, so it holds no BannerAdManager reference.
 */
package com.fenvanix.ai.elnerel.manager

class BannerAdManager {
    class BannerController {
    }

}
