/*
 * Merges one-time and subscription product-detail results into the activity's goods list, then
 * shows the error state if nothing was collected, or formats the data otherwise.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.util.LogUtil

internal suspend fun querySkuMergeResult(
    consumeResult: ProductDetailsResult?,
    subscribeResult: ProductDetailsResult?,
    activity: VipActivity
) {
    // The error state is triggered here only when both results are null; a single null side is
    // simply skipped.
    if (consumeResult == null && subscribeResult == null) {//查询失败
        activity.querySkuError()
        LogUtil.log("会员页面", "一次性和订阅商品都未查询完成")
    } else {
        // Response code 0 means OK; a null product list adds nothing.
        if (consumeResult != null && consumeResult.billingResult.responseCode == 0) {
            val list = consumeResult.productDetailsList ?: arrayListOf()
            activity.mQueryGoodsList.addAll(list)
            LogUtil.log("会员页面", "查询一次性商品列表成功:::$list")
        }
        if (subscribeResult != null && subscribeResult.billingResult.responseCode == 0) {
            activity.mQueryGoodsList.addAll(subscribeResult.productDetailsList ?: arrayListOf())
            LogUtil.log("会员页面", "查询订阅商品列表成功:::$subscribeResult")
        }
    }
    // This check runs after either branch, so two non-OK responses also end in querySkuError.
    if (activity.mQueryGoodsList.size == 0) {
        activity.querySkuError()
        LogUtil.log("会员页面", "商品列表为空，展示失败UI")
    } else {
        LogUtil.log("会员页面", "商品列表数据数量:::${activity.mQueryGoodsList.size}")
        activity.formatData()
    }
}
