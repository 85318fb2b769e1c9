/*
 * Parcelable pair of optional text and an Int resourceId defaulting to zero.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideTextBean(
    val text: String? = "",
    val resourceId: Int = 0
): Parcelable
