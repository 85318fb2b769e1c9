/*
 * Fetches subscription details for one list and, only on an OK billing response, returns what
 * filterProducts builds from the list and that result. An empty input, a null billingManager or
 * any other response code gives an empty list.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun BaseSubscribeViewModel.querySkuDetailEasy(
    subscribeList: MutableList<PurchaseInfoBean>
): MutableList<PurchaseInfoBean> = coroutineScope {
    AppLogUtils.log("特价会员页面", "开始查询订阅和恢复购买")
    //订阅商品组装的信息
    val skuResult = if (subscribeList.isNotEmpty()) {
        async {
            queryConsumeSku(subscribeList)
        }
    } else {
        null
    }
    // A null here covers both an empty subscribeList and a null billingManager, so the two cases
    // are handled alike.
    val skuResultFuture = skuResult?.await()
    if (skuResultFuture != null) {
        if (skuResultFuture.billingResult.responseCode == BillingResponseCode.OK) {
            AppLogUtils.log(
                "特价会员页面",
                "skuResult:${skuResultFuture.productDetailsList ?: mutableListOf()}"
            )
            return@coroutineScope filterProducts(subscribeList, skuResultFuture)
        } else {
            return@coroutineScope mutableListOf()
        }
    } else {
        return@coroutineScope mutableListOf()
    }
}
