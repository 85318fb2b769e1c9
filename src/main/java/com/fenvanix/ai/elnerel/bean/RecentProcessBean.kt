/*
 * Describes one recent processing record as a Parcelable; the payload fields are nullable and
 * default to null, and aiType defaults to 1.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentProcessBean(
    val aiType: Int? = 1,
    val historyPicture: ImageInfoBean? = null,
    val portraitStyleTask: AiYearbookResultBean? = null,
    val imgToImgStyleTask: ImageInfoBean? = null,
    val createTime: Long? = 0L,
) : Parcelable
