/*
 * Stand-in for the AdMob SDK's start-up listener; a is called once start-up is complete.
 */
package com.google.android.gms.ads.initialization

interface OnInitializationCompleteListener {
    fun a()
}
