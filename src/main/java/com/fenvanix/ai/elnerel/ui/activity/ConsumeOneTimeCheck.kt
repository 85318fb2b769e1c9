/*
 * Logs whether confirming a one-time product succeeded, judged from its billing result.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingResult
import com.fenvanix.ai.elnerel.util.LogUtil

fun consumeOneTimeCheck(onConsumeOneTime: BillingResult?) {
    // A null result or any nonzero response code counts as failure.
    if (onConsumeOneTime == null || onConsumeOneTime.responseCode != 0) {
        LogUtil.log("会员页面", "一次性商品确认失败")
    } else {
        LogUtil.log("会员页面", "一次性商品确认成功")
    }
}
