/*
 * After a one-second wait, calls AppHelpers.postEvent with 58, 0, null and the default EventBus, but only when
 * the user is currently VIP.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * 检查是否有最近的年鉴
 */
internal suspend fun MainActivity.checkRecentYearbook() {
    delay(1000L)
    // 如果是会员，发送年鉴事件
    if (AppLocalDataUtils.isCurrentVip()) {
        com.google.android.gms.internal.play_billing.AppHelpers.postEvent(58, 0, null, EventBus.getDefault())
    }

}
