/*
 * Parcelable pair of optional style id and gender strings, defaulting to empty.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FavorRequestBean(
    val styleId: String? = "",
    val gender: String? = ""
) : Parcelable
