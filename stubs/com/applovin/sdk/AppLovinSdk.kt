/*
 * Stand-in for the AppLovin ad SDK. Ads are not rebuilt: start-up completes on the main thread,
 * and no ad is ever served.
 */
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {

    fun initialize(configuration: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener) {
        Handler(Looper.getMainLooper()).post { listener.onSdkInitialized(AppLovinSdkConfiguration()) }
    }

    interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
