/*
 * Wraps a product-details query for a fixed goods list, passing the "inapp" type to the billing
 * helper.
 */
package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean

class ProductDetailsFetcher(
    private val aiYearbookOrderUtils: AiYearbookOrderUtils,
    private val goodsList: List<PayListBean>
) {
    /**
     * Returns null without querying when googleBillHelper is null.
     */
    suspend fun fetch(): ProductDetailsResult? {
        return aiYearbookOrderUtils.googleBillHelper
            ?.querySkuDetail("inapp", goodsList)
    }
}
