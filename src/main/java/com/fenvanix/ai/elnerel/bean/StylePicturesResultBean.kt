/*
 * Holds one styled-picture result. Every field is nullable and has a default, so any subset may be
 * supplied.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class StylePicturesResultBean(
    var originPicUrl: String? = "",
    val pictureId: String? = "",
    val styleTaskId: String? = "",
    val userId: String? = "",
    val originThumUrl: String? = "",
    val portraitStyleModelId: String? = "",
    val location: String? = EnumGenderType.GENDER_FEMALE.value,
    val imgOrder:Int ?= 0,
) : Parcelable
