/*
 * Writes the given time as a Long under the "duration" key of a Bundle, overwriting any existing
 * value.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle
import kotlin.jvm.functions.Function1

class ReportDurationBundle(private val time: Long) : Function1<Bundle, Unit> {
    private fun putDuration(bundle: Bundle) {
        bundle.putLong("duration", time)
    }

    override fun invoke(bundle: Bundle) {
        putDuration(bundle)
    }
}
