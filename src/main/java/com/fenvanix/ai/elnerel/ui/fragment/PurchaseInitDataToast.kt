/*
 * Waits without blocking a thread, so a cancelled coroutine skips the kindly_await toast.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.showToast
import kotlinx.coroutines.delay

/**
 * Waits 100 ms, then shows a toast.
 */
suspend fun PurchaseFragment.showDelayedToast() {
    delay(100L)
    showToast(getString(R.string.kindly_await))
}
