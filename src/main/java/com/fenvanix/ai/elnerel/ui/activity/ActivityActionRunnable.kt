/*
 * A screen's closing step, run on its UI thread. Action 13 is the discount paywall's: when billing
 * cannot load the offer, it tells the user so with the given text and closes the screen. isLong
 * picks the toast's length.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import com.fenvanix.ai.elnerel.view.CustomToast

class ActivityActionRunnable(
    private val action: Int,
    private val activity: Activity,
    private val text: String,
    private val isLong: Boolean
) : Runnable {
    override fun run() {
        when (action) {
            13 -> {
                CustomToast.showToast(activity, text, null, isLong)
                activity.finish()
            }
        }
    }
}
