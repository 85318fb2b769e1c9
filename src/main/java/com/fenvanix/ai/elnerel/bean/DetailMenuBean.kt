/*
 * Describes a menu entry with enhance and wardrobe item lists, display fields, and a list of child
 * entries of the same type, so entries can nest.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the nested detailMenuBean list recursively, so each child entry is parcelled in
 * full.
 */
@Parcelize
data class DetailMenuBean(
    val list: MutableList<EnhanceInfoBean> = mutableListOf(),
    var wardrobeInfoBean: MutableList<WardrobeInfoBean> = mutableListOf(),
    val name: String? = "",
    val backgroundUrl: String? = "",
    val titleStatus: Int? = 0,
    val type: Int? = 0,
    val detailMenuBean: List<DetailMenuBean> = mutableListOf(),
) : Parcelable
