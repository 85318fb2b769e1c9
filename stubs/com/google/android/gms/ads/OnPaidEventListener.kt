/*
 * Stand-in for the AdMob SDK's listener for the revenue of a shown ad.
 */
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}
