/*
 * Holds one nullable feedback type that defaults to -1 when omitted.
 */
package com.fenvanix.ai.elnerel.bean

data class FeedResultBean(
    val feedbackType: Int? = -1
)
