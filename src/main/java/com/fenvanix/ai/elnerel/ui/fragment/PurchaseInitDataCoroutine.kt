/*
 * Moves to the main dispatcher so the delayed toast, including its UI call, runs there.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the delayed toast on the main dispatcher.
 */
suspend fun PurchaseFragment.initDataCoroutine() {
    withContext(Dispatchers.Main) {
        showDelayedToast()
    }
}
