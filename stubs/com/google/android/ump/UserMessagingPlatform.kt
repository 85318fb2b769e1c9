/*
 * Stand-in for the consent SDK's entry point. With no consent form needed, showing one finishes at
 * once without an error.
 */
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {

    private val consentInformation = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context) = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }
}
