/*
 * The outcome of a yearbook package purchase that the package screen hands back to its caller: whether
 * it was bought, the order and product, the page and style it was bought for, and Play's order id.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiYearbookBuyResult(
    val isSuccess: Boolean = false,
    val orderNo: String? = "",
    val productId: String? = "",
    val pageSource: String? = "",
    val portraitStyleId: String? = "",
    val paySeq: String? = "",
) : Parcelable
