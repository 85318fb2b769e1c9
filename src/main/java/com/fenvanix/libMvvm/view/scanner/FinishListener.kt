/*
 * Closes the given activity when run.
 */
package com.fenvanix.libMvvm.view.scanner

import android.app.Activity

class FinishListener(private val activity: Activity) : Runnable {
    override fun run() {
        activity.finish()
    }
}
