package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.Purchase
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.libMvvm.bean.MessageEvent
import xb.c_2

fun consumePurchaseLog(
    consumeResult: ConsumeResult?,
    orderUtils: AiYearbookOrderUtils,
    obfuscatedAccountId: String,
    source: String,
    purchase: Purchase,
) {
    // A null consumeResult does nothing: no local order, no commit and no event.
    consumeResult?.let {
        val consumeResp = it.billingResult.responseCode
        if (consumeResp == BillingClient.BillingResponseCode.OK) {
            // The local order is saved only when both the current purchase and the restore bean
            // exist.
            orderUtils.getCurrentPurchase()?.let { p ->
                val orderAccount = p.accountIdentifiers?.obfuscatedAccountId ?: ""
                val skuId = p.products.getOrElse(0) { "" }
                // Strips the "#test" marker, so "abc#test" becomes "abc".
                val builderId = orderAccount.replace("#test", "")

                orderUtils.getRestoreBean()?.let { restoreBean ->
                    val bean = LocalPurchaseOrderBean(
                        skuId,
                        builderId,
                        restoreBean,
                        orderUtils.getPortraitInfo().portraitStyleId,
                        orderUtils.getPortraitInfo().portraitStyleName,
                        p.orderId
                    )
                    DebugLog.log("本地存储", "构建保存对象:::$bean")
                    AppPrefs.addLocalOrder(bean)
                }
            }

            // The commit runs even when no current purchase was found; getRestoreBean must be
            // non-null here or this throws.
            val restoreBean = orderUtils.getRestoreBean()!!
            orderUtils.commitOrder(false, restoreBean)

            DebugLog.log("支付弹窗", "消耗成功，请求接口进行消耗")
        } else {
            // ITEM_NOT_OWNED is handled as an account mismatch using the stripped account id; any
            // other code reports a generic error.
            if (consumeResp == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                val replacedId = obfuscatedAccountId.replace("#test", "")
                orderUtils.handleAccountMismatch(replacedId)
            } else {
                orderUtils.notifyConsumeError("")
            }
            DebugLog.log("支付弹窗", "消耗失败，不做处理---$consumeResp")
            val showBean = orderUtils.findPayBean(orderUtils.getModelInfo().aiYearbookModelBean)
            // The description joins the source, purchase token, response code and its error
            // message.
            val consumeDes =
                source + "消耗失败,purchaseToken为:" + purchase.purchaseToken + "--" + consumeResp + "-" + VipPriceHelper.getErrorMessage(
                    consumeResp
                )
            c_2.f().q(
                MessageEvent(
                    29, 0, ConsumeResultBean(
                        consumeDes,
                        showBean?.memberType ?: 0,
                        obfuscatedAccountId,
                        System.currentTimeMillis(),
                        31,
                        1,
                        orderUtils.getCurrentPurchase()?.orderId ?: "",
                        ""
                    )
                )
            )
        }
    }
}
