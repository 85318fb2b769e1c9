/*
 * Queries in-app product details for the given pay list through the activity's billing helper, and
 * returns null when that helper is not set.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean

class ConsumeSkuQueryContinuation(
    private val activity: AiYearbookGoodsActivity,
    private val consumeList: List<PayListBean>
) {
    suspend fun querySku(): ProductDetailsResult? {
        return activity.mGoogleBillHelper?.querySkuDetail(
            BillingClient.ProductType.INAPP,
            consumeList
        )
    }
}
