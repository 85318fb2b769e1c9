/*
 * Suspending callback that applies the result of a subscription product query to the VIP bottom
 * sheet. A null result or a non-OK response code puts the dialog into its query-error state. An OK
 * result adds the returned product details to the dialog's goods list and then has the dialog
 * format the data.
 */
package com.fenvanix.ai.elnerel.view

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.util.DebugLog
import kotlinx.coroutines.CoroutineScope

internal class ProductDetailsUpdate(
    private val subscribeResult: ProductDetailsResult?,
    private val dialog: VipBottomSheetDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (subscribeResult == null) {
            //防止null异常
            dialog.querySkuError()
            DebugLog.log("会员页面", "订阅商品列表为空，重置UI")
            return
        }

        if (subscribeResult.billingResult.responseCode == BillingResponseCode.OK) {
            // A null product list is treated as empty, so formatData still runs. Items are
            // appended to any already in the list.
            dialog.mQueryGoodsList.addAll(subscribeResult.productDetailsList ?: arrayListOf())
            DebugLog.log("会员页面", "查询订阅商品列表成功:::$subscribeResult")
            dialog.formatData()
        } else {
            dialog.querySkuError()
            DebugLog.log("会员页面", "获取商品数据失败，展示失败UI")
        }
    }
}
