/*
 * Fills the bundle of a duration event: the measured duration in milliseconds.
 */
package com.fenvanix.ai.elnerel.util

import android.os.Bundle

class ReportDurationCallback(private val duration: Long) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putLong("duration", duration)
    }
}
