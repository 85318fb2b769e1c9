/*
 * One page of the group photo result guide: its image, the two pointer images, the two labels and
 * the intro text.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

@Keep
data class AiGroupPhotosIntroBean(
    val image: Int? = 0,
    val point1: Int? = 0,
    val point2: Int? = 0,
    val title1: String? = "",
    val title2: String? = "",
    val intro: String? = "",
)
