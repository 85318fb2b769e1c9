/*
 * Holds the single-thread scheduler on which the scanner schedules its own closing after a spell
 * without a result, and the task so scheduled.
 */
package com.fenvanix.libMvvm.view.scanner

import android.app.Activity
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService

class InactivityTimer(val activity: Activity) {
    val inactivityExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable).apply { isDaemon = true }
    }
    var inactivityFuture: Future<*>? = null
}
