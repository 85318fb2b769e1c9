/*
 * Requests details for the given subscription (SUBS) products from mGoogleBillHelper, returning
 * null if mGoogleBillHelper is null; querySkuDetailFlow runs it alongside the one-time query.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean

suspend fun SubscribeActivity.querySubscribeSkuDetails(subscribeList: List<PayListBean>): ProductDetailsResult? {
    return mGoogleBillHelper?.querySkuDetail(BillingClient.ProductType.SUBS, subscribeList)
}
