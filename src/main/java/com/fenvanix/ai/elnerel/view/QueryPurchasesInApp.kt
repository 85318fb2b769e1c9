/*
 * Suspending callback that asks the dialog's billing helper for owned one-time (INAPP) purchases
 * and returns that result, which may be null.
 */
package com.fenvanix.ai.elnerel.view

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import kotlinx.coroutines.CoroutineScope

internal class QueryPurchasesInApp(private val dialog: VipBottomSheetDialog) :
    suspend (CoroutineScope) -> PurchasesResult? {
    override suspend fun invoke(scope: CoroutineScope): PurchasesResult? {
        val mOwnProductResponse = dialog.mGoogleBillHelper.queryPurchases(BillingClient.ProductType.INAPP)
        return mOwnProductResponse
    }
}
