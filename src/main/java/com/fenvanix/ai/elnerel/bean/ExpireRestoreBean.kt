/*
 * Plain, non-parcelable record of a purchase's state codes, renewal flag, price, currency, order
 * id and time window.
 */
package com.fenvanix.ai.elnerel.bean

/**
 * Every field is nullable with a default, so an instance can be built with any fields left at
 * zero, false or an empty string.
 */
data class ExpireRestoreBean(
    val acknowledgementState: Int? = 0,
    val purchaseType: Int? = 0,
    val paymentState: Int? = 0,
    val autoRenewing: Boolean? = false,
    val countryCode: String? = "",
    val developerPayload: String? = "",
    val priceCurrencyCode: String? = "",
    val kind: String? = "",
    val orderId: String? = "",
    val obfuscatedExternalAccountId: String? = "",
    val startTimeMillis: Long? = 0,
    val expiryTimeMillis: Long? = 0,
    val priceAmountMicros: Long? = 0
)
