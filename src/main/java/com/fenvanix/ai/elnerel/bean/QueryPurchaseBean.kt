/*
 * Bundles a billing query outcome; only the Purchase list is required, and the other fields fall
 * back to defaults when omitted.
 */
package com.fenvanix.ai.elnerel.bean

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class QueryPurchaseBean(
    //什么订阅类型
    val productType: String? = "",
    //是否成功
    val isSuccess: Boolean? = false,
    val list: List<Purchase>,
    val result: BillingResult? = null,
)
