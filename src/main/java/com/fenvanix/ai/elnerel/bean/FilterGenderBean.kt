/*
 * Parcelable id and gender type strings, each defaulting to empty.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterGenderBean (
    //Id
    val id:String? = "",
    val genderType: String? = ""
): Parcelable
