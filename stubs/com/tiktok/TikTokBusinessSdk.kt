/*
 * Stand-in for the TikTok Business SDK, which no registry here serves. It starts nothing and
 * records no event.
 */
package com.tiktok

import android.content.Context
import com.tiktok.appevents.base.TTBaseEvent

object TikTokBusinessSdk {

    fun initializeSdk(config: TTConfig) = Unit

    fun startTrack() = Unit

    fun trackTTEvent(event: TTBaseEvent) = Unit

    /** The app's package name and its TikTok app ids, set in chained calls. */
    class TTConfig(val context: Context) {

        fun setAppId(appId: String) = this

        fun setTTAppId(ttAppIds: String) = this
    }
}
