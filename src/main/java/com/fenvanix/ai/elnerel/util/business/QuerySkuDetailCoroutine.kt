/*
 * Turns the Play product-details answer for the consumables into the order helper's next step.
 * Found details are added to its list, and the first matching goods bean is bought. A null result,
 * a non-OK code or an empty list each show the load error instead.
 */
package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.util.DebugLog

fun handleSkuDetailResult(
    result: ProductDetailsResult?,
    orderUtils: AiYearbookOrderUtils,
    consumeSkuList: MutableList<PayListBean>,
) {
    result?.run {
        when (billingResult.responseCode) {
            // 查询商品成功
            BillingClient.BillingResponseCode.OK -> {
                // A null list is treated like an empty one.
                val productDetailsList = productDetailsList ?: mutableListOf()
                if (productDetailsList.isEmpty()) {
                    orderUtils.showSkuLoadError()
                    DebugLog.log("支付弹窗", "商品列表为空，展示失败UI")
                } else {
                    DebugLog.log(
                        "支付弹窗", "商品列表数据数量:::${productDetailsList.size}"
                    )
                    // addAll must come first, since updateGoods picks its bean by matching against
                    // skuDetailList.
                    orderUtils.getSkuDetailList().addAll(productDetailsList)
                    orderUtils.updateGoods(consumeSkuList)
                }
                DebugLog.log(
                    "支付弹窗",
                    "查询一次性商品列表成功:::${productDetailsList}"
                )
            }

            else -> {
                orderUtils.showSkuLoadError()
            }
        }
    } ?: run {
        orderUtils.showSkuLoadError()
        DebugLog.log("支付弹窗", "一次性和订阅商品都未查询完成")
    }
}
