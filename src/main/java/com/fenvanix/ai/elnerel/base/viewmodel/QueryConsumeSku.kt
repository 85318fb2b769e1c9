/*
 * Queries subscription-type product details for the given list via billingManager; the result is
 * null when billingManager is null, which callers must handle.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean

suspend fun BaseSubscribeViewModel.queryConsumeSku(purchaseList: MutableList<PurchaseInfoBean>): ProductDetailsResult? =
    billingManager?.queryProductDetails(BillingClient.ProductType.SUBS, purchaseList)
