/*
 * Pairs an img string with a uuid, both nullable with defaults.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

@Keep
data class ImageCodeBean(
    val img: String? = "",
    val uuid: String? = "",
)
