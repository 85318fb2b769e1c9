/*
 * Parcelable record of a local purchase order; strings default empty, isConsumeGoogle defaults
 * false.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalPurchaseOrderBean(
    val productId: String? = "",
    var orderNo: String? = "",
    var restorePurchaseBean: RestorePurchaseBean? = null,
    val id: String? = "",
    val name: String? = "",
    val transactionId: String? = "",
    val isConsumeGoogle: Boolean? = false
) : Parcelable
