/*
 * Stand-in for the AdMob SDK's load error. Ads are not rebuilt: every load ends in NO_FILL.
 */
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message) {

    companion object {
        private const val ERROR_CODE_NO_FILL = 3

        /** The answer to every ad request here. */
        internal fun noFill() = LoadAdError(ERROR_CODE_NO_FILL, "No fill.")
    }
}
