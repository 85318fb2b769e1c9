/*
 * A confirm-button listener that stops the countdown held in the shared Ref, then runs the confirm
 * callback, then dismisses the dialog, in that order.
 */
package com.fenvanix.ai.elnerel.util

import android.app.AlertDialog
import android.os.CountDownTimer
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 点击时取消倒计时、执行确认回调并关闭弹窗。
 */
class DialogConfirmClickListener(
    private val holder: Ref.ObjectRef<*>,
    private val onConfirm: () -> Unit,
    private val dialog: AlertDialog,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> (holder.element as CountDownTimer?)?.cancel()
            else -> (holder.element as CountDownTimer?)?.cancel()
        }
        // If the holder is empty, the cancel is skipped but the callback and dismiss still run.
        onConfirm()
        dialog.dismiss()
    }
}
