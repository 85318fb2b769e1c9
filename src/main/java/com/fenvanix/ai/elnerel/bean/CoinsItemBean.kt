/*
 * One line of the coins history: how the coins came or went, for which style, and when.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinsItemBean(
    var rechargeType: Int? = 0,
    var recordType: Int? = 0,
    var coins: Int? = 0,
    var videoUseCoins: Int? = 0,
    var styleName: String? = "",
    var createTime: Long? = 0,
) : Parcelable
