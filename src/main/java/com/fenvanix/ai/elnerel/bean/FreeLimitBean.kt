/*
 * Parcelable holder of three reassignable id lists, aiId, img2ImgStyleIds and portraitStyleIds,
 * empty by default.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeLimitBean(
    var aiId: List<String>? = arrayListOf(),
    var img2ImgStyleIds: List<String>? = arrayListOf(),
    var portraitStyleIds: List<String>? = arrayListOf()
) : Parcelable
