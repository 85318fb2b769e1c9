/*
 * Parcelable menu entry holding normal and selected image IDs, a title and a type.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperaMenuBean(
    val normalImage: Int = 0, val selectImage: Int = 0, val adjustTitle: String? = "",
    val type: String? = "",
) : Parcelable
