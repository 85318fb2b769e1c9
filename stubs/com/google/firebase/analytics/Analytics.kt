/*
 * Stand-in for Firebase Analytics' Kotlin entry point on the Firebase object.
 */
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.instance
