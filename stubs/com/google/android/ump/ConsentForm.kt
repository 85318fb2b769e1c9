/*
 * Stand-in for the consent SDK's form; only its dismissal is followed.
 */
package com.google.android.ump

interface ConsentForm {

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
