/*
 * Holds one configuration record whose nullable fields all default to zero or empty, so instances
 * build even when values are missing.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable implementation, so instances can travel in an Intent or Bundle.
 */
@Parcelize
data class ConfigInfoBean(
    val configureinfoId: Int? = 0,
    val content: String? = "",
    val createTime: Long? = 0L,
    val detail: String? = "",
    val model: Int? = 0,
    val name: String? = "",
    val updateTime: Long? = 0L,
    val version: String? = ""
): Parcelable
