/*
 * Wraps a single non-null task identifier string in a data class.
 */
package com.fenvanix.ai.elnerel.bean

data class CoupleStyleTaskIdBean(
    val coupleStyleTaskId: String
)
