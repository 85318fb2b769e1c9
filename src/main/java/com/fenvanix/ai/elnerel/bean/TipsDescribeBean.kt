/*
 * Parcelable tip entry; num is the only required field, and imgUrl holds a nullable Int.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipsDescribeBean(
    val num: Int,
    val originDescribe: String? = "",
    val multiplyDescribe: String? = "",
    val imgUrl: Int? = 0,
    val title: String? = ""
):Parcelable
