/*
 * Stand-in for the AppLovin ad SDK, which no registry here serves: the user's privacy choices. No
 * ad is served, so nothing reads them.
 */
package com.applovin.sdk

object AppLovinPrivacySettings {

    @JvmStatic
    fun setHasUserConsent(consent: Boolean) = Unit

    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean) = Unit
}
