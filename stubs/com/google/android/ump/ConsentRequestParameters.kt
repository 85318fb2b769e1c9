/*
 * Stand-in for the consent SDK's request settings, made with a builder.
 */
package com.google.android.ump

class ConsentRequestParameters private constructor() {

    class Builder {
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this

        fun setConsentDebugSettings(settings: ConsentDebugSettings) = this

        fun build() = ConsentRequestParameters()
    }
}
