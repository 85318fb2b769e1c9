/*
 * Callable that stores the captured time in a Bundle under "duration".
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle

class LoadDurationReporter(private val time: Long) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) { bundle.putLong("duration", time) }
}
