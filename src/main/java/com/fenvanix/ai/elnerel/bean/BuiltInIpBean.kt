/*
 * A built-in IP: the style ids and the AI types it is recommended for. A null or empty
 * recommendStyleId matches every style, and a recommendAiTypeConfigId of 0 every AI type.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

@Keep
data class BuiltInIpBean(
    val recommendStyleId: String? = "",
    val recommendAiTypeConfigId: Int? = 0,
    val recommendAiType: String = "",
)
