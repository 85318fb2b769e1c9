package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean

/**
 * Queries SUBS product details for consumeSkuList; returns null when there is no billing helper.
 */
suspend fun querySubsSkuDetail(
    orderUtils: AiYearbookOrderUtils,
    consumeSkuList: MutableList<PayListBean>,
): ProductDetailsResult? {
    return orderUtils.getGoogleBillHelper()
        ?.querySkuDetail(BillingClient.ProductType.SUBS, consumeSkuList)
}
