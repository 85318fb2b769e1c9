/*
 * Queries the activity's billing helper for "subs" product details, passing an empty list for
 * null; returns null without a helper.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean

class SubscribeSkuQuery(
    private val activity: VipActivity,
    private val subscribeList: List<PayListBean>?
) {
    suspend fun invoke(): ProductDetailsResult? = activity.mGoogleBillHelper?.querySkuDetail("subs", subscribeList.orEmpty())
}
