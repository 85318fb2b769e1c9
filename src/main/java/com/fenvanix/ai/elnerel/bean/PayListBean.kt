/*
 * One subscription or product offer from the VIP config list, with the Google product it sells,
 * the price the Play store shows for it, and the page slot (location) and tier (level) it has.
 */
package com.fenvanix.ai.elnerel.bean

import com.android.billingclient.api.ProductDetails

data class PayListBean(
    var type: Int? = 0,
    var memberType: Int? = 0,
    var googleProductId: String? = "",
    var price: String? = "0",
    var otherPrice: String? = "",
    var cheapDiscount: String? = "",
    var hot: Int? = 0,
    var trialDays: Int? = 0,
    var isFreeDays: Boolean? = false,
    var googlePrice: String? = "",
    var priceAmountMicros: Long? = 0,
    var priceCurrencyCode: String? = "",
    @Transient var productDetails: ProductDetails? = null,
    var restorePurchaseBean: RestorePurchaseBean? = null,
    var location: Int? = null,
    var level: Int? = null,
)
