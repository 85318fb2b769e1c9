/*
 * Holds one option in the uncrop list as parcelable data: two image resource ints, its label text
 * and percentType.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from renaming or removing this class.
 */
@Keep
@Parcelize
data class AIUncropBean(
    val normalImage: Int = 0,//显示在扩图列表的图片
    val selectImage: Int = 0,//选中效果的图
    val title: String? = "",//选项文字
    val percentType: String? = "",
) : Parcelable
