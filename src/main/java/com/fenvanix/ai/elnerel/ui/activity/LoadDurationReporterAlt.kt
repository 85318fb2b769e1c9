/*
 * Works the same as LoadDurationReporter, storing the captured time under "duration".
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle

class LoadDurationReporterAlt(private val time: Long) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) { bundle.putLong("duration", time) }
}
