/*
 * Stand-in for Firebase Remote Config, which no registry here serves. No config service can be
 * had: a fetch fails as it does offline, and every value is its type's default, since the app sets
 * none of its own.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigClientException("The Remote Config service can't be reached"))

    /** Nothing was fetched, so nothing new is activated. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String) = false

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
