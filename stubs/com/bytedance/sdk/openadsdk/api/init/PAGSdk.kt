/*
 * Stand-in for the Pangle ad SDK's start-up, which no registry here serves. Ads are not rebuilt:
 * start-up always succeeds, and every ad request then fills with an ad that shows nothing of its
 * own, unless a test has turned [fills] off, when it reports no ad.
 */
package com.bytedance.sdk.openadsdk.api.init

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.function.BiConsumer
import java.util.function.Consumer
import java.util.function.Supplier

object PAGSdk {

    /** Whether ad requests fill; off, every load reports no ad. */
    @JvmStatic
    var fills = true

    fun init(context: Context, config: PAGConfig, callback: PAGInitCallback) {
        callback.success()
    }

    /** Answers a load on the main thread: [ad] to [loaded] where ads fill, else "no ad" to [failed]. */
    @JvmStatic
    fun <T> answer(ad: Supplier<T>, loaded: Consumer<T>, failed: BiConsumer<Int, String>) {
        Handler(Looper.getMainLooper()).post { if (fills) loaded.accept(ad.get()) else failed.accept(20001, "No ad to show") }
    }

    interface PAGInitCallback {
        fun success()

        fun fail(code: Int, msg: String)
    }
}
