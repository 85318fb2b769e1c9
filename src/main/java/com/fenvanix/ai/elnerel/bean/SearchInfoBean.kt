/*
 * Parcelable search result: an Int hasRes defaulting to 0, plus a SearchItemBean list defaulting
 * to empty.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchInfoBean(val hasRes: Int? = 0, val searchRes: List<SearchItemBean>? = ArrayList()):
    Parcelable
