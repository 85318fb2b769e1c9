/*
 * Stand-in for the Pangle ad SDK's start-up, which no registry here serves. Ads are not rebuilt:
 * start-up always succeeds, and every ad request then fills with an ad that shows nothing of its
 * own, unless a test has turned [fills] off, when it reports no ad.
 */
package com.bytedance.sdk.openadsdk.api.init

import android.content.Context

object PAGSdk {

    /** Whether ad requests fill; off, every load reports no ad. */
    @JvmStatic
    var fills = true

    fun init(context: Context, config: PAGConfig, callback: PAGInitCallback) {
        callback.success()
    }

    interface PAGInitCallback {
        fun success()

        fun fail(code: Int, msg: String)
    }
}
