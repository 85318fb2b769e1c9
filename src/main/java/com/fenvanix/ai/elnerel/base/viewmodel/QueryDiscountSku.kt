/*
 * Looks up subscription product details for discount entries via billingManager, giving null when
 * billingManager is null.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.android.billingclient.api.BillingClient
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean

suspend fun BaseSubscribeViewModel.queryDiscountSku(discountSkuList: List<PurchaseInfoBean>) =
    billingManager?.queryProductDetails(BillingClient.ProductType.SUBS, discountSkuList)
