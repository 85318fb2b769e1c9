/*
 * Routes a product detail query result to the activity: a null result or an empty OK result shows
 * the query error UI, and a non-empty list is handed to formatData.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.util.DebugLog

/**
 * Continuation 中的商品信息处理.
 *
 * @property consumeResult the result object of multi product detail query.
 */
class SkuDetailContinuation(
    private val consumeResult: ProductDetailsResult?,
    private val activity: AiYearbookGoodsActivity,
) {

    /** Main entrance of handling purchase data. */
    fun handleSkuDetails() {
        if (consumeResult == null) {
            activity.querySkuError()
            DebugLog.log("会员页面", "一次性和订阅商品都未查询完成")
            return
        }
        // A non-OK response code does nothing here, so neither querySkuError nor formatData is
        // called.
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null product list is treated as empty and so shows the error UI.
            val productDetailList = consumeResult.productDetailsList ?: mutableListOf()
            if (productDetailList.isEmpty()) {
                //所有的SKU数据都为空，展示失败UI
                activity.querySkuError()
                DebugLog.log("会员页面", "商品列表为空，展示失败UI")
            } else {
                DebugLog.log("会员页面", "商品列表数据数量:::${productDetailList.size}")
                activity.formatData(productDetailList.toMutableList())
            }
            DebugLog.log("会员页面", "查询一次性商品列表成功:::$productDetailList")
        }
    }
}
