/*
 * Holds one process-wide list of Activity instances that any thread may read or change.
 */
package com.fenvanix.libMvvm.manager

import android.app.Activity

import java.util.concurrent.CopyOnWriteArrayList

object ActivityManager {
    val activities = CopyOnWriteArrayList<Activity>()

    /** The activity opened last that is still alive, or null. */
    fun topActivity(): Activity? = activities.lastOrNull()
}
