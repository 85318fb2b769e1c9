/*
 * Describes one wardrobe entry with its picture, gender, ordering and optional yearbook result,
 * passed between Android components as a Parcelable.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class WardrobeInfoBean(
    val id: String? = "",
    var picUrl: String? = "",
    val lang: String? = "",
    val createTime: Long? = 0,
    val updateTime: Long? = 0,
    val sort: Int? = 0,
    val gender: String? = EnumGenderType.GENDER_FEMALE.value,
    val platform: Int? = 0,
    var isNew: Boolean? = false,
    var aiYearbookResultBean: AiYearbookResultBean? = null,
    var imgOrder: Int? =null
) : Parcelable
