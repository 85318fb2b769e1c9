/*
 * Parcelable page of ImageInfoBean items plus a separate totalElements count.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryDataBean(
    val content: MutableList<ImageInfoBean>,
    val totalElements: Int,
) : Parcelable
