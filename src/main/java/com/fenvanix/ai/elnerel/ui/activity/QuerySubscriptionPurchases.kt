/*
 * Queries owned subscription (SUBS) purchases through mGoogleBillHelper; null when the helper is
 * absent.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult

suspend fun SubscribeActivity.querySubscriptionPurchases(): PurchasesResult? {
    return mGoogleBillHelper?.queryPurchases(BillingClient.ProductType.SUBS)
}
