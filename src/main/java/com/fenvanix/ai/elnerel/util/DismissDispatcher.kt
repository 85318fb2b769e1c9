/*
 * A dismiss listener whose callback argument changes type with mode. In mode 0 it expects a
 * no-argument function and runs it. In any other mode it expects a VersionBean and may record the
 * current date.
 */
package com.fenvanix.ai.elnerel.util

import android.content.DialogInterface
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.util.LocalDataUtils

/**
 * 按 `mode` 分发弹窗关闭事件：
 * - mode=0 → 执行传入的回调
 * - 其余 → 非强制更新时记录当天已展示过版本弹窗
 */
class DismissDispatcher(
    private val mode: Int,
    private val callback: Any?,
) : DialogInterface.OnDismissListener {
    @Suppress("UNCHECKED_CAST")
    override fun onDismiss(dialog: DialogInterface?) {
        when (mode) {
            // A callback of the wrong type for its mode throws ClassCastException when the dialog
            // is dismissed.
            0 -> (callback as () -> Unit).invoke()
            else -> {
                (callback as VersionBean).apply {
                    // Example: when forceUpdate differs from the open switch value, dismissing
                    // passes today's yyyy-MM-dd string and the is_daily_show_version key to
                    // LocalDataUtils.put; a forced update records nothing.
                    if (forceUpdate != EnumSwitchState.SWITCH_OPEN.value) {
                        val day = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")!!
                        LocalDataUtils.put(day, "is_daily_show_version")
                    }
                }
            }
        }
    }
}
