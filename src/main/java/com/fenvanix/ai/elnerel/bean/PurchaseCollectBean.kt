/*
 * Groups three PurchaseInfoBean slots, one per payment channel, each null until set.
 */
package com.fenvanix.ai.elnerel.bean

data class PurchaseCollectBean(
    val googlePurchaseInfoBean: PurchaseInfoBean? = null,
    var stripPurchaseInfoBean: PurchaseInfoBean? = null,
    var paypalPurchaseInfoBean: PurchaseInfoBean? = null
)
