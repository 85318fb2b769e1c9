/*
 * Parcelable tag record with language, sort order, hot marker and version bounds; every field is
 * nullable, defaulting to zero or an empty string.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagListBean(
    val createTime : Long? = 0,
    val devicePlatform: Int? = 0,
    val endVersion: String? = "",
    val lang: String? = "",
    val orderSort: Int? = 0,
    val isHot: Int? = 0,
    val startVersion: String? = "",
    val tag: String? = "",
    val tagId :String? = "",
    val updateTime: Long? = 0,
    val versionType: Int? = 0
):Parcelable
