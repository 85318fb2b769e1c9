/*
 * Logs whether a one-time purchase was confirmed, judged from its billing result.
 */
package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.BillingResult
import com.fenvanix.ai.elnerel.util.DebugLog

fun consumeOneTimeLog(result: BillingResult?) {
    // Code 0 is BillingResponseCode.OK; a null result logs failure.
    if (result != null && result.responseCode == 0) {
        DebugLog.log("会员页面", "一次性商品确认成功")
    } else {
        DebugLog.log("会员页面", "一次性商品确认失败")
    }
}
