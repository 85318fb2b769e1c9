/*
 * Parcelable coin totals by source (subscription, gift, task) and a bought flag, defaulting to
 * zero or false.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinsSumBean(
    val subscriptionSum: Int? = 0,       // 订阅币
    val giftSum: Int? = 0,
    val taskSum: Int? = 0,
    val hasBuy: Boolean? = false,
) : Parcelable
