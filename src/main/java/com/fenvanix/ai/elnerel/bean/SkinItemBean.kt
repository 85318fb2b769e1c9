/*
 * Parcelable record of a skin id, resource and integer list.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkinItemBean(val id: Int, val skinResource: Int, val skinList: List<Int>) : Parcelable
