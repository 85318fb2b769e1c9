/*
 * Stand-in for the TikTok Business SDK's event, made with a builder. Nothing records it.
 */
package com.tiktok.appevents.base

class TTBaseEvent private constructor() {

    class Builder(val eventName: String) {

        fun addProperty(key: String, value: Any?) = this

        fun build() = TTBaseEvent()
    }

    companion object {
        fun newBuilder(eventName: String) = Builder(eventName)
    }
}
