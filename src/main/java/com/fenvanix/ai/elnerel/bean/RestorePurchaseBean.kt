/*
 * Parcelable record of one purchase's identifiers, order number, renewal flag, state and times.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RestorePurchaseBean(
    val applicationName: String? = "",
    val packageName: String? = "",
    val productId: String? = "",
    val purchaseToken: String? = "",
    val transactionId: String? = "",
    val autoRenewing: Boolean? = true,
    val orderNo: String? = "",
    val purchaseTime: Long? = 0,
    val purchaseState: Int? = 0,
    var expirePurchaseTime: Long? = 0,
) : Parcelable
