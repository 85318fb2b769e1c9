/*
 * Starts the countdown only when the free limit applies and isAuto is exactly true; a null or
 * false isAuto does nothing. The label is shown and primed, and the new timer is stored in the
 * caller's shared reference.
 */
package com.fenvanix.ai.elnerel.util

import android.app.AlertDialog
import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.common.setVisible
import kotlin.jvm.internal.Ref

fun startSubscribeCountdown(
    isFreeLimit: Boolean,
    isAuto: Boolean?,
    tvTime: AppCompatTextView,
    fragmentActivity: FragmentActivity,
    timer: Ref.ObjectRef<CountDownTimer>,
    submit: () -> Unit,
    dialogFree: AlertDialog
) {
    if (isFreeLimit && isAuto == true) {
        tvTime.setVisible()
        // The label shows 5 until the timer's first tick overwrites it with its own count.
        tvTime.text = String.format(
            fragmentActivity.getString(R.string.stripe_rs_30days),
            "5"
        )
        timer.element = SubscribeCountDownTimer(tvTime, fragmentActivity, submit, dialogFree)
        timer.element.start()
    }
}
