/*
 * Parcelable record holding one social item's AI type, id and gender.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialItemBean(
    val aiType: Int,
    val id: String,
    val gender: String,
) : Parcelable
