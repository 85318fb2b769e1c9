/*
 * Pairs picture URL and base style id lists as a Parcelable; both default to empty lists, not
 * null.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendImagesBean(
    val id: String? = "",
    val aiType: Int? = 0,
    val baseStyleIdList: List<String>? = ArrayList(),
    val picUrlList: List<String>? = ArrayList(),
) : Parcelable
