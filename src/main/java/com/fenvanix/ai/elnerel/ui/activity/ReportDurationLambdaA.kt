/*
 * Bundle callback that holds a fixed time and writes it into the given Bundle under the key
 * "duration", replacing any earlier value.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle
import kotlin.jvm.internal.Lambda

internal class ReportDurationLambdaA(
    private val time: Long,
) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(report: Bundle) {
        reportDuration(report)
    }

    @JvmName("reportDuration")
    fun reportDuration(report: Bundle) {
        report.putLong("duration", time)
    }
}
