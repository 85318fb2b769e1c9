/*
 * Queries owned one-time (INAPP) purchases through mGoogleBillHelper, or returns null when no
 * helper is set.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult

suspend fun SubscribeActivity.queryInAppPurchases(): PurchasesResult? {
    return mGoogleBillHelper?.queryPurchases(BillingClient.ProductType.INAPP)
}
