/*
 * Error handler for a membership-status query that can be passed directly as a function taking the
 * exception.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class BeforeQueryMembershipCallback(
    private val isBeforeQuery: Boolean,
    private val aiYearbookOrderUtils: AiYearbookOrderUtils
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        // Errors from queries made after the dialog are ignored; earlier ones are logged and clear
        // isRestorable.
        if (isBeforeQuery) {
            DebugLog.instance.log("可恢复购买项", "在订阅弹窗弹出之前，查询会员状态出现异常")
            aiYearbookOrderUtils.isRestorable = false
        }
    }
}
