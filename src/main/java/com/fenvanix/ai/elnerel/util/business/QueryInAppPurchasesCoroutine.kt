package com.fenvanix.ai.elnerel.util.business

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult

/**
 * Returns null when there is no billing helper; queries one-time (INAPP) purchases only.
 */
suspend fun queryInAppPurchases(orderUtils: AiYearbookOrderUtils): PurchasesResult? {
    return orderUtils.getGoogleBillHelper()?.queryPurchases(BillingClient.ProductType.INAPP)
}
