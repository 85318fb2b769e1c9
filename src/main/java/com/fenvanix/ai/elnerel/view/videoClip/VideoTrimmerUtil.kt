/*
 * Holds shared timeline sizes for the clip view and turns a count of seconds into an hh:mm:ss
 * string.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.BaseApp

object VideoTrimmerUtil {
    val thumbMargin: Int = BaseApp.appContext.resources.getDimensionPixelOffset(R.dimen.dp_10)
    /**
     * The timeline spans the width from ScreenUtils.getScreenWidth() minus one thumb margin on each side.
     */
    val timelineWidth: Int = ScreenUtils.getScreenWidth() - thumbMargin * 2

    init {
        BaseApp.appContext.resources.getDimensionPixelOffset(R.dimen.dp_20)
    }

    /**
     * 将秒数格式化为时分秒
     *
     * @param duration 秒
     * @return 返回格式化的时分秒如：00:00:00
     */
    fun formatDuration(duration: Long): String {
        if (duration <= 0) {
            return "00:00:00"
        }
        // Example: 3725 seconds gives hour 1, minute 3725 % 3600 / 60 = 2, second 3725 % 60 = 5,
        // so "01:02:05".
        val hour = (duration / (60 * 60)).toInt()
        val minute = (duration % (60 * 60) / 60).toInt()
        val second = (duration % 60).toInt()
        return padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second)
    }

    fun padTwoDigits(value: Int): String {
        // Only 0 to 9 get a leading zero, so 100 hours prints as "100" in full.
        return if (value in 0..9) {
            "0$value"
        } else {
            value.toString()
        }
    }
}
