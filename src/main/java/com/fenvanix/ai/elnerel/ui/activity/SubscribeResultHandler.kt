/*
 * Routes a subscription product-details result into the activity: a null result or nonzero
 * response code shows the error UI, otherwise the products are appended to the activity's goods
 * list before formatData runs.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.util.LogUtil

class SubscribeResultHandler(
    private val subscribeResult: ProductDetailsResult?,
    private val activity: VipActivity
) {
    operator fun invoke() {
        when {
            subscribeResult == null -> {
                activity.querySkuError()
                LogUtil.log("会员页面", "订阅商品列表为空，重置UI")
            }
            // Response code 0 means success; a null product list appends nothing.
            subscribeResult.billingResult.responseCode == 0 -> {
                activity.mQueryGoodsList.addAll(subscribeResult.productDetailsList ?: emptyList())
                LogUtil.log("会员页面", "查询订阅商品列表成功:::$subscribeResult")
                activity.formatData()
            }
            else -> {
                activity.querySkuError()
                LogUtil.log("会员页面", "获取商品数据失败，展示失败UI")
            }
        }
    }
}
