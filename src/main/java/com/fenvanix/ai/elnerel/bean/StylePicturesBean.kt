/*
 * Parcelable picture reference with its origin URL and a location that defaults to
 * EnumGenderType.GENDER_FEMALE's value.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import kotlinx.parcelize.Parcelize

@Parcelize
data class StylePicturesBean(
    val originPicUrl: String? = "",
    val location: String? = EnumGenderType.GENDER_FEMALE.value, // female or male
) : Parcelable
