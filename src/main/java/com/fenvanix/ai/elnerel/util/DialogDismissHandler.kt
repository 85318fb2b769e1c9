/*
 * A dismiss listener that reads the shared Ref holder when the dialog is dismissed, not when the
 * listener is built, so a timer or banner assigned later is still the one cleaned up.
 */
package com.fenvanix.ai.elnerel.util

import android.content.DialogInterface
import android.os.CountDownTimer
import com.fenvanix.ai.elnerel.util.business.BannerAdUtils
import kotlin.jvm.internal.Ref

/**
 * 用 `mode` 选择关闭时的清理：0=取消倒计时，其余=关闭广告横幅。
 */
class DialogDismissHandler(
    private val holder: Ref.ObjectRef<*>,
    private val mode: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // A null element skips cleanup; an element of the other type throws ClassCastException.
        when (mode) {
            // CountDownTimer：取消倒计时
            0 -> (holder.element as CountDownTimer?)?.cancel()
            // BannerAdUtils：清理广告横幅
            else -> (holder.element as BannerAdUtils?)?.clearAdBanner()
        }
    }
}
