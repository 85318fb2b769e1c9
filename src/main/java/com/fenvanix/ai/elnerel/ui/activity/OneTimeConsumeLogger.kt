/*
 * Logs whether a one-time product confirmation succeeded, judged by its BillingResult.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingResult
import com.fenvanix.ai.elnerel.util.DebugLog

fun logOneTimeConsume(result: BillingResult?) {
    // 0 is BillingResponseCode.OK; a null result compares unequal and logs failure.
    if (result?.responseCode == 0) {
        DebugLog.instance.log("会员页面","一次性商品确认成功")
    } else {
        DebugLog.instance.log("会员页面","一次性商品确认失败")
    }
}
