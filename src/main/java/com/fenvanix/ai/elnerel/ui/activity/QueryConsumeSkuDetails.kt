/*
 * Asks mGoogleBillHelper for details of the given one-time (INAPP) products; the result is null
 * when mGoogleBillHelper is null.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean

suspend fun SubscribeActivity.queryConsumeSkuDetails(consumeList: List<PayListBean>): ProductDetailsResult? {
    return mGoogleBillHelper?.querySkuDetail(BillingClient.ProductType.INAPP, consumeList)
}
