/*
 * Stand-in for the AdMob SDK's paid-event value, in millionths of the currency unit.
 */
package com.google.android.gms.ads

class AdValue(val valueMicros: Long)
