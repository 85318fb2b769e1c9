/*
 * Queries the activity's billing helper for "inapp" product details, passing an empty list for
 * null; returns null without a helper.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.ProductDetailsResult
import com.fenvanix.ai.elnerel.bean.PayListBean

class ConsumeSkuQuery(
    private val activity: VipActivity,
    private val consumeList: List<PayListBean>?
) {
    suspend fun invoke(): ProductDetailsResult? = activity.mGoogleBillHelper?.querySkuDetail("inapp", consumeList.orEmpty())
}
