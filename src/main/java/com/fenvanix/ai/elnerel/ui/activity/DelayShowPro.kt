/*
 * Waits half a second, then opens the subscription page from MainActivity with a slight fade, but
 * only if the activity is still at least resumed and is neither finishing nor destroyed. Otherwise
 * it logs a cancellation and returns without setting proShown.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.Lifecycle
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlinx.coroutines.delay

/**
 * 延迟显示 PRO 页
 */
internal suspend fun MainActivity.delayShowPro() {
    delay(500)

    val activity = this

    // 检查 Activity 状态
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
        activity.isFinishing || activity.isDestroyed
    ) {
        AppLogUtils.log("延迟跳转", "取消：Activity 已不再前台或已销毁")
        return
    }
    proShown = true;
    // 跳转至订阅页
    AppIntentUtils.openSubscribe(activity, EnumPurchaseSource.SUBSCRIBE_HOME_DELAY.value, -1)
    // This call has to come right after the launch so that the fade pair applies to this
    // transition.
    overridePendingTransition(R.anim.fade_in_slight, R.anim.fade_out_slight)
    AppLogUtils.log("延迟跳转", "确认跳转")
}
