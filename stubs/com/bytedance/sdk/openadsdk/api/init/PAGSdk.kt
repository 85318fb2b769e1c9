/*
 * Stand-in for the Pangle ad SDK's start-up, which no registry here serves. Ads are not rebuilt:
 * start-up always succeeds, and every ad request then reports no fill.
 */
package com.bytedance.sdk.openadsdk.api.init

import android.content.Context

object PAGSdk {

    fun init(context: Context, config: PAGConfig, callback: PAGInitCallback) {
        callback.success()
    }

    interface PAGInitCallback {
        fun success()

        fun fail(code: Int, msg: String)
    }
}
