/*
 * Stand-in for the AppLovin ad SDK's start-up settings, made with a builder from the SDK key.
 */
package com.applovin.sdk

class AppLovinSdkInitializationConfiguration private constructor() {

    class Builder(sdkKey: String) {
        fun build() = AppLovinSdkInitializationConfiguration()
    }

    companion object {
        @JvmStatic
        fun builder(sdkKey: String) = Builder(sdkKey)
    }
}
