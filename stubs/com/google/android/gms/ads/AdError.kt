/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK, which no registry here serves: an ad error with
 * its code and message.
 */
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String) {

    override fun toString() = "AdError(code=$code, message=$message)"
}
