/*
 * Parcelable group of WardrobeInfoBean configs under a clothing type; isChecked has no default, so
 * callers must pass it.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCategoryBean(
    val clothingType: Int? = null,
    var configList: MutableList<WardrobeInfoBean>? = arrayListOf(),
    var isChecked: Boolean
) : Parcelable
