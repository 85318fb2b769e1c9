package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult

/**
 * Returns null when there is no billing helper; queries subscription purchases only.
 */
suspend fun querySubsPurchases(orderUtils: AiYearbookOrderUtils): PurchasesResult? {
    return orderUtils.getGoogleBillHelper()?.queryPurchases(BillingClient.ProductType.SUBS)
}
