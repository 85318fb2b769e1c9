/*
 * Carries one tab's data as a Parcelable value: text fields, two EnhanceInfoBean lists and Int or
 * Boolean flags, each nullable with a default, so it can be built with no arguments.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcel code from the constructor properties, and Keep stops the shrinker
 * from renaming them.
 */
@Keep
@Parcelize
data class AiYearbookModelTabBean(

    val id: String? = "",

    val name: String? = "",

    val portraitStyleClassificationName: String? = "",

    val portraitStyles: MutableList<EnhanceInfoBean>? = arrayListOf(),

    var list: MutableList<EnhanceInfoBean>? = arrayListOf(),

    val deliveryType: Int? = 1,

    val type: Int? = EnumHomeStyle.STYLE_HORIZONTAL_BIG.value,

    val isCommonAiPortraitStyle: Int? = 1,

    var isOpenAnim: Boolean? = false,

    var titleStatus: Int? = 0,

    val backgroundUrl: String? = "",

    val detail: String? = "",

    var genderType: String? = EnumGenderType.GENDER_FEMALE.value,


    var hasGender: Int? = 0,

    var selectGender: Boolean? = false,

    ) : Parcelable
