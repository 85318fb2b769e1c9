/*
 * Writes the captured duration into a Bundle under the key duration.
 */
package com.fenvanix.ai.elnerel.util

import android.os.Bundle

class DurationReportAction(private val duration: Long) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        p1.putLong("duration", duration)
    }
}
