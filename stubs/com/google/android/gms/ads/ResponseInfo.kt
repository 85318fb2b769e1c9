/*
 * Stand-in for the AdMob SDK's answer details: the id of the ad that was served.
 */
package com.google.android.gms.ads

class ResponseInfo(val responseId: String?)
