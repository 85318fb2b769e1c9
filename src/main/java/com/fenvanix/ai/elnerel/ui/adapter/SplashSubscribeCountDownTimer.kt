/*
 * Subclass of Android's CountDownTimer built with zero duration and zero interval; onTick passes
 * the remaining milliseconds to AppTimeUtils.formatMillisHms.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.os.CountDownTimer
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.libMvvm.common.setGone

class SplashSubscribeCountDownTimer protected constructor() : CountDownTimer(0L, 0L) {
    override fun onTick(l: Long) {
        AppTimeUtils.formatMillisHms(l)
        throw NullPointerException()
    }

    override fun onFinish() {
        setGone(null!!)
    }
}
