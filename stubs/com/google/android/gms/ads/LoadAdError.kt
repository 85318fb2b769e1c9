/*
 * Stand-in for the AdMob SDK's load error: here only NO_FILL, when a test has ads fill not.
 */
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message) {

    companion object {
        private const val ERROR_CODE_NO_FILL = 3

        /** The answer to every ad request while ads do not fill. */
        internal fun noFill() = LoadAdError(ERROR_CODE_NO_FILL, "No fill.")
    }
}
