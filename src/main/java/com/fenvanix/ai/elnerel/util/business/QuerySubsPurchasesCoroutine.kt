package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult

/**
 * Queries subscription purchases only; null while billing is not connected.
 */
suspend fun querySubsPurchases(orderUtils: AiYearbookOrderUtils): PurchasesResult? {
    return orderUtils.googleBillHelper.queryPurchases(BillingClient.ProductType.SUBS)
}
