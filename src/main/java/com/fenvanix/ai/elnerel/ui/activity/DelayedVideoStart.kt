/*
 * Waits 100 ms and then starts video on the page at index if that page's view holder is attached;
 * otherwise nothing plays.
 */
package com.fenvanix.ai.elnerel.ui.activity

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class DelayedVideoStart(
    private val activity: EnhanceExpandActivity,
    private val index: Int
) {
    suspend fun run() {
        delay(100.milliseconds)
        activity.getViewHolderAt(index)?.videoView?.startPlayLogic()
    }
}
