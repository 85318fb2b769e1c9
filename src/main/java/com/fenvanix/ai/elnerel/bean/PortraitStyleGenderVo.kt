/*
 * Holds one gender variant of a portrait style and its pictures; Parcelable and Serializable,
 * so it can be passed in an Intent or Bundle, alone or inside a Serializable bean.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty value, allowing a no-argument instance.
 */
@Keep
@Parcelize
data class PortraitStyleGenderVo(
    val portraitStyleGenderId: String? = "",
    val portraitStyleId: String? = "",
    val gender: String? = "",
    val picUrl: String? = "",
    val searchPicUrl: String? = "",
    val imgList: String? = "",
    val styleNum: Int? = 0,
    var images: List<String>? = mutableListOf(), // 图片地址
    var imgNames: List<String>? = mutableListOf(), // 图片名称
    var thumbnails: List<String>? = mutableListOf(), // 缩略图地址
    var imageStyleOrders: List<Int>? = mutableListOf(), // 排序
) : Parcelable, java.io.Serializable
