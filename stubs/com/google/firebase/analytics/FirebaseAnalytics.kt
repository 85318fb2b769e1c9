/*
 * Stand-in for Firebase Analytics, which no registry here serves. It records nothing.
 */
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) = Unit

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
