/*
 * One page of the crop rules: its text, the right and the wrong example image, and whether it is
 * the last page.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CropRuleBean(
    val desc: String? = "",
    val image: Int? = 0,
    val errorImage: Int? = 0,
    val isLast: Boolean = false,
) : Serializable
