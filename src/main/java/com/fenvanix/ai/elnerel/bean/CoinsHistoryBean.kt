/*
 * Parcelable page of coin history items plus the total element count.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinsHistoryBean(
    val content: MutableList<CoinsItemBean>,
    val totalElements: Int,
) : Parcelable
