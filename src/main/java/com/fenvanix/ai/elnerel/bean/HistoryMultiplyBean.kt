/*
 * Holds one Parcelable page of history entries, plus totalElements as a separate count that can
 * exceed the page size.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HistoryMultiplyBean(
    val content: MutableList<HistoryMultiplyInfoBean>,
    val totalElements: Int
) : Parcelable
