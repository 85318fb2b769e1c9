/*
 * Stand-in for Firebase Analytics, which no registry here serves. It records nothing.
 */
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) = Unit

    fun setUserProperty(name: String, value: String?) = Unit

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
