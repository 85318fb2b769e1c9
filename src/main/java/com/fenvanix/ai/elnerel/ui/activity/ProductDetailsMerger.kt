/*
 * Adds queried one-time and subscription product details to the activity's mQueryGoodsList, then
 * shows the error UI through querySkuError or passes on to formatData. A result with a non-OK
 * response code is skipped rather than treated as an error, so the final emptiness check alone
 * decides the outcome.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.util.DebugLog

/**
 * Handles merging of consume/subscribe product details and UI update.
 */
fun SubscribeActivity.mergeProductDetails(
    consumeResult: ProductDetailsResult?,
    subscribeResult: ProductDetailsResult?
) {
    if (consumeResult == null && subscribeResult == null) {
        //展示UI
        querySkuError()
        DebugLog.instance.log("会员页面","一次性和订阅商品都未查询完成")
    }else{
        if (consumeResult != null) {
            if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK response with a null product list adds nothing.
                val consume = consumeResult.productDetailsList ?: ArrayList()
                mQueryGoodsList.addAll(consume)
                DebugLog.instance.log("会员页面","查询一次性商品列表成功:::"+consume)
            }
        }
        if (subscribeResult != null) {
            if (subscribeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val subscribe = subscribeResult.productDetailsList ?: ArrayList()
                mQueryGoodsList.addAll(subscribe)
                DebugLog.instance.log("会员页面","查询订阅商品列表成功:::"+subscribeResult)
            }
        }
    }

    // Counts everything in mQueryGoodsList, so one OK result is enough: two one-time items plus a
    // failed subscription query still reach formatData.
    if (mQueryGoodsList.size == 0) {
        querySkuError()
        DebugLog.instance.log("会员页面","商品列表为空，展示失败UI")
    }else{
        DebugLog.instance.log("会员页面","商品列表数据数量:::"+mQueryGoodsList.size)
        formatData()
    }
}
