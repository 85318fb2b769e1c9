/*
 * Four-second countdown that rewrites a label once per second from a format string. When it ends
 * it calls submit and then dismisses the dialog, but only while the activity is still alive.
 */
package com.fenvanix.ai.elnerel.util

import android.app.AlertDialog
import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R

class SubscribeCountDownTimer(
    private val timeView: AppCompatTextView,
    private val fragmentActivity: FragmentActivity,
    private val submit: () -> Unit,
    private val freeDialog: AlertDialog
): CountDownTimer(4 * 1000, 1000 ) {

    override fun onTick(millisUntilFinished: Long) {
        val format = fragmentActivity.getString(R.string.stripe_rs_30days)
        // Adds one so the label never shows zero. For example, 2500 ms left gives 2 + 1 = 3.
        val tick = (millisUntilFinished / 1000 + 1).toString()
        val time = String.format(format, tick)

        timeView.text = time
    }

    override fun onFinish() {
        // The timer can outlive its activity, so both checks skip submit and dismiss once the
        // activity is gone.
        if (fragmentActivity.isDestroyed) return
        if (fragmentActivity.isFinishing) return
        AppLogUtils.log("计时", "计时结束")
        submit.invoke()
        freeDialog.dismiss()
    }
}
