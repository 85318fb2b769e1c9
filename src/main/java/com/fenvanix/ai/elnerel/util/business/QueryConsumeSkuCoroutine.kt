package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean

/**
 * Queries SUBS product details for consumeSkuList through the order helper's billing helper.
 */
suspend fun querySubsSkuDetail(
    orderUtils: AiYearbookOrderUtils,
    consumeSkuList: MutableList<PayListBean>,
): ProductDetailsResult? {
    return orderUtils.googleBillHelper
        .querySkuDetail(BillingClient.ProductType.SUBS, consumeSkuList)
}
