/*
 * Starts ad SDKs for MainActivity without suspending. MobileAds.initialize receives the activity and
 * an AdInitCompleteListener. AppLovin then gets its consent and do-not-sell flags and is initialized
 * with a configuration built from a key string.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.MobileAds

/**
 * 初始化 MainActivity 延迟加载的 SDK
 */
internal fun MainActivity.initDeferredHomeSdks() {
    val activity = this
    // 初始化广告
    
    MobileAds.initialize(activity, AdInitCompleteListener(this))
    val privacySettingStatus =
        "YOUR_APPLOVIN_SDK_KEY"
    // Both privacy flags are set before initialize so that the SDK starts with them already
    // applied.
    AppLovinPrivacySettings.setHasUserConsent(true)
    AppLovinPrivacySettings.setDoNotSell(true)
    // Initialize the AppLovin SDK
    val builder = AppLovinSdkInitializationConfiguration.builder(
        privacySettingStatus
    )
    val appLovinSDK = AppLovinSdk.getInstance(this)
    appLovinSDK.initialize(builder.build(), object : AppLovinSdk.SdkInitializationListener {
        override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {}
    })
}
